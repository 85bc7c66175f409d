/*
 * Forwards scroll and single-tap-up gestures to the touch handler's current GestureCallbacks,
 * reading the listener on each event so a later setListener takes effect at once. Both handlers
 * report the event consumed even when no listener is set.
 */
package com.google.android.apps.gmm.car.mapinteraction.controller;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class GestureListener extends GestureDetector.SimpleOnGestureListener {

  private final TouchHandler owner;

  GestureListener(TouchHandler owner) {
    this.owner = owner;
  }

  @Override
  public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
    GestureCallbacks listener = owner.listener;
    if (listener != null) {
      // Only vertical distance is passed, scaled by 0.01: a 250 unit drag reports 2.5.
      listener.onScroll(0.01f * distanceY);
    }
    return true;
  }

  @Override
  public boolean onSingleTapUp(MotionEvent e) {
    GestureCallbacks listener = owner.listener;
    if (listener != null) {
      listener.onTap();
    }
    return true;
  }
}
