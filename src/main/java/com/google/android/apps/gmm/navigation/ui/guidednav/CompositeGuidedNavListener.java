/*
 * Passes every RouteChangeListener callback to each listener in the given collection, in its
 * iteration order, with the arguments unchanged. onPause is the one exception: after all listeners
 * have paused, it also stops the GuidedNavController, so the controller is still running while the
 * listeners do their pause work. No other callback touches the controller.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav;

import android.content.res.Configuration;
import android.os.Bundle;

import com.google.android.apps.gmm.navigation.ui.guidednav.api.RouteChangeListener;
import com.google.android.apps.gmm.navigation.ui.guidednav.state.NavigationState;
import com.google.android.apps.gmm.navigation.ui.guidednav.subscribers.GuidedNavController;
import com.google.common.c.en;

import java.util.Iterator;

/**
 * Forwards lifecycle and route-change callbacks to a list of listeners.
 */
public final class CompositeGuidedNavListener implements RouteChangeListener {

  private final en<RouteChangeListener> listeners;
  // Stopped after the listeners have been paused.
  private final GuidedNavController stateTracker;

  /**
   * Both arguments are required. A null for either throws NullPointerException, and a null
   * listeners collection is rejected before any field is assigned.
   */
  public CompositeGuidedNavListener(
          en<RouteChangeListener> listeners, GuidedNavController stateTracker) {
    if (listeners == null) {
      throw new NullPointerException();
    }
    this.listeners = listeners;
    if (stateTracker == null) {
      throw new NullPointerException();
    }
    this.stateTracker = stateTracker;
  }

  // Pass Android lifecycle events on to the listener list.
  @Override public void onActivate() {
    // An exception thrown by one listener ends the loop, so the listeners after it never get the
    // call; the same holds for every forwarding method below.
    Iterator<RouteChangeListener> it = listeners.iterator();
    while (it.hasNext()) {
      it.next().onActivate();
    }
  }
  @Override public void onPause() {
    Iterator<RouteChangeListener> it = listeners.iterator();
    while (it.hasNext()) {
      it.next().onPause();
    }
    // This runs only after the loop has finished without throwing.
    stateTracker.stop();
  }
  @Override public void onResume() {
    Iterator<RouteChangeListener> it = listeners.iterator();
    while (it.hasNext()) {
      it.next().onResume();
    }
  }
  /**
   * Every listener writes into the same outState Bundle, so a key reused by two listeners would be
   * overwritten by the later one.
   */
  @Override public void onSaveState(Bundle outState) {
    Iterator<RouteChangeListener> it = listeners.iterator();
    while (it.hasNext()) {
      it.next().onSaveState(outState);
    }
  }
  @Override public void onRestoreState(Bundle savedState) {
    Iterator<RouteChangeListener> it = listeners.iterator();
    while (it.hasNext()) {
      it.next().onRestoreState(savedState);
    }
  }

    @Override public void onConfigChanged(Configuration newConfig) {
    Iterator<RouteChangeListener> it = listeners.iterator();
    while (it.hasNext()) {
      it.next().onConfigChanged(newConfig);
    }
  }

  /**
   * Both states are forwarded exactly as received to each listener.
   */
  @Override public void onRouteChanged(NavigationState oldState, @f.a.a_2 NavigationState newState) {
    Iterator<RouteChangeListener> it = listeners.iterator();
    while (it.hasNext()) {
      it.next().onRouteChanged(oldState, newState);
    }
  }

}
