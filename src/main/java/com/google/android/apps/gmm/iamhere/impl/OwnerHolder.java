package com.google.android.apps.gmm.iamhere.impl;

/**
 * Holds the manager for the registered event subscribers.
 */
final class OwnerHolder {
  /**
   * Serves as the event bus registration key and as the payload for both EventSubscribers.
   */
  public final HereNotificationManager owner;

  OwnerHolder(HereNotificationManager owner) {
    this.owner = owner;
  }
}
