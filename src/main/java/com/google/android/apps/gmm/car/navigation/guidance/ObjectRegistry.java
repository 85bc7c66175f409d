package com.google.android.apps.gmm.car.navigation.guidance;

/**
 * Registry of objects held by the navigation controller.
 */
public interface ObjectRegistry {
  /**
   * Implementations reject null and repeated adds and removes of unknown objects.
   */
  void add(Object eventBus);

  void remove(Object eventBus);

  boolean isEmpty();
}
