package com.google.android.apps.gmm.offline.update;

/**
 * Receiver of location events for the update manager.
 */
final class UpdateHolder  {

  /**
   * LocationResultHandler reaches the manager through this field, via the event receiver.
   */
  public final OfflineUpdateManager service;

  UpdateHolder(OfflineUpdateManager service) {
    this.service = service;
  }

}
