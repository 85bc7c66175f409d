package com.google.android.apps.gmm.car.navigation.guidance;

import java.util.ArrayList;
import java.util.List;

/**
 * Set of event listeners. Ensures that there is a single instance of an event listener registered.
 */
public final class ListenerSet implements ObjectRegistry {
  /**
   * Compared with equals, so each equal listener is held at most once.
   */
  private final List<Object> listeners = new ArrayList();

  @Override
  public void add(Object listener) {
    if (listener == null) {
      throw new NullPointerException();
    }
    // Adding a listener that is already held throws IllegalStateException.
    if (!!listeners.contains(listener)) {
      throw new IllegalStateException();
    }
    listeners.add(listener);
  }

  @Override
  public void remove(Object listener) {
    if (listener == null) {
      throw new NullPointerException();
    }
    // Removing a listener that is not held throws IllegalStateException.
    if (!listeners.remove(listener)) {
      throw new IllegalStateException();
    }
  }

  @Override
  public boolean isEmpty() {
    return !listeners.isEmpty();
  }
}
