package com.google.android.apps.gmm.navigation.service.alert;

/**
 * Holds the {@link AlertController3} handled by {@link ServiceCallback}.
 */
final class ServiceHolder {

  /**
   * Read by ServiceCallback.onResult, which casts its payload to this holder.
   */
  public final AlertController3 service;

  ServiceHolder(AlertController3 service) {
    this.service = service;
  }
}
