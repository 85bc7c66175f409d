package com.google.android.apps.gmm.transit.go.callbacks;

/**
 * Event bus subscriber for the navigation registry.
 */
public final class RegistryOwner {
  /**
   * Subscriber object through which LocationUpdateHandler reaches the registry.
   */
  public final NavigationRegistry registry;

  public RegistryOwner(NavigationRegistry registry) {
    this.registry = registry;
  }
}
