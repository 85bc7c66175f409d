package com.google.android.apps.gmm.navigation.service.alert;

/**
 * Holds the {@link AlertController} handled by {@link ServiceCallback}.
 */
final class ServiceHolder {

  /**
   * Read by ServiceCallback.onResult, which casts its payload to this holder.
   */
  public final AlertController service;

  ServiceHolder(AlertController service) {
    this.service = service;
  }
}
