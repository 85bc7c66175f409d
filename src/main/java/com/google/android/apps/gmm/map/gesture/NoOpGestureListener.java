/*
 * Implements both listener interfaces with handlers that do nothing and return false. Because it
 * is an OnDoubleTapListener, TouchGestureDetector's constructor also installs an instance as its
 * double-tap listener; subclasses override only the callbacks they need.
 */
package com.google.android.apps.gmm.map.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class NoOpGestureListener implements GestureDetector.OnDoubleTapListener, GestureListener {

  @Override
  public boolean onTouchStart() {
    return false;
  }

  @Override
  public boolean onRotate(float angleChange) {
    return false;
  }

  @Override
  public boolean onTouchEnd() {
    return false;
  }

  @Override
  public boolean onLongPress(MotionEvent event) {
    return false;
  }

  /**
   * Final, so subclasses cannot react to the cancel message.
   */
  @Override
  public final void onCancel() {
    // No action.
  }

  @Override
  public boolean canScroll() {
    return false;
  }

  /**
   * Reports disabled unless a subclass overrides it.
   */
  @Override
  public boolean isEnabled() {
    return false;
  }

  @Override
  public boolean onFling(MotionEvent event) {
    return false;
  }

  @Override
  public boolean onScroll(float dx, float dy) {
    return false;
  }

  @Override
  public void onTap(MotionEvent event) {
    // No action.
  }

  @Override
  public boolean onDoubleTap(MotionEvent event) {
    return false;
  }

  @Override
  public boolean onDoubleTapEvent(MotionEvent event) {
    return false;
  }

  @Override
  public boolean onSingleTapConfirmed(MotionEvent event) {
    return false;
  }

}
