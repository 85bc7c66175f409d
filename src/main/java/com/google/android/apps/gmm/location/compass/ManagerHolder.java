package com.google.android.apps.gmm.location.compass;

/**
 * Holds the {@link LocationManager2} for its event subscribers.
 */
final class ManagerHolder {
  /**
   * Read by EventSubscriber, which receives this holder as its payload.
   */
  public final LocationManager2 manager;

  ManagerHolder(LocationManager2 manager) {
    this.manager = manager;
  }
}
