package com.google.android.apps.gmm.car.mapinteraction;

/**
 * Gives the registered map event subscribers access to their registry.
 */
public final class OwnerRef {
  public final MapEventSubscriberRegistry registry;

  /**
   * Receives the registry before its constructor body runs, while its final fields are still
   * unassigned.
   */
  OwnerRef(MapEventSubscriberRegistry registry) {
    this.registry = registry;
  }
}
