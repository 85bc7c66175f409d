package com.google.android.libraries.stitch.d;

import android.os.Bundle;

import com.google.android.libraries.stitch.lifecycle.DisplayDensity;
import com.google.android.libraries.stitch.lifecycle.LifecycleObserver;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The observers of one lifecycle host, and the dispatchers that every observer, early or late,
 * is run through.
 */
public final class ComponentLifecycle {
  /** Tags of the registered observers; each may be registered once. */
  public final Set<String> tags = new HashSet<String>();
  /** The thread that may register off the UI thread, or null for the UI thread only. */
  public Long threadId;
  public final List<LifecycleObserver> observers = new ArrayList<LifecycleObserver>();
  public final List<DisplayDensity> dispatchers = new ArrayList<DisplayDensity>();

  /** Runs the dispatcher for every observer registered so far, then keeps it for later ones. */
  public DisplayDensity addDispatcher(DisplayDensity dispatcher) {
    for (int i = 0; i < observers.size(); i++) {
      dispatcher.dispatch(observers.get(i));
    }
    dispatchers.add(dispatcher);
    return dispatcher;
  }

  /** An observer's tag: its class name. */
  public static String getTag(Object observer) {
    return observer.getClass().getName();
  }

  /** The state that the observer saved into the host's saved state, or null. */
  public static Bundle getObserverState(LifecycleObserver observer, Bundle savedState) {
    return savedState == null ? null : savedState.getBundle(stateKey(observer));
  }

  /** The key under which the observer's state is kept in its host's saved state. */
  public static String stateKey(LifecycleObserver observer) {
    return "observer:" + getTag(observer);
  }
}
