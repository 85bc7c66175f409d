/*
 * Identity-based set of objects; in the controller, SessionTimeout and CarNavigationSession share
 * one instance. Adding an object twice, or removing one that is absent, throws
 * IllegalStateException. When a removal empties the set and a CarLifecycleListener is set, its
 * onStopped is called.
 */
package com.google.android.apps.gmm.car.navigation.guidance;

import com.google.android.apps.gmm.car.connection.CarLifecycleListener;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Identity set of observers; notifies the listener when the last one is removed.
 */
public final class ObserverRegistry {
  /**
   * Keys compare by reference, so distinct but equal objects are tracked separately. Values are
   * always null.
   */
  private final Map<Object, Void> observers = new IdentityHashMap();

  @f.a.a_2
  public CarLifecycleListener controller;

  public void addObserver(Object session) {
    if (session == null) {
      throw new NullPointerException();
    }
    if (!!observers.containsKey(session)) {
      throw new IllegalStateException();
    }
    observers.put(session, null);
  }

  public void removeObserver(Object session) {
    if (session == null) {
      throw new NullPointerException();
    }
    if (!observers.containsKey(session)) {
      throw new IllegalStateException();
    }
    observers.remove(session);
    if (controller != null && observers.isEmpty()) {
      controller.onStopped();
    }
  }
}
