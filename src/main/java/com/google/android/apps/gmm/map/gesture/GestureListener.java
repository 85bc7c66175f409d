package com.google.android.apps.gmm.map.gesture;

import android.view.MotionEvent;

/**
 * Callbacks notified by {@link TouchGestureDetector} when a gesture has occurred.
 */
public interface GestureListener {

  /**
   * onTap and onCancel arrive through GestureHandler messages, so they run on that handler's
   * thread.
   */
  boolean canScroll();

  boolean onTouchStart();

  boolean onTouchEnd();

  /**
   * @param dx the distance traveled in the x direction.
   * @param dy the distance traveled in the y direction.
   */
  boolean onScroll(float dx, float dy);

  boolean onRotate(float angleChange);

  boolean onFling(MotionEvent event);

  boolean onLongPress(MotionEvent event);

  /**
   * Called with the down event when the long press timer fires.
   */
  void onTap(MotionEvent event);

  /**
   * Called when the press timer fires.
   */
  void onCancel();

  boolean isEnabled();

  /** A hovering pointer entered or moved over the view; true if handled. None is by default. */
  default boolean onHoverEnter(MotionEvent event) {
    return false;
  }

  default boolean onHoverMove(MotionEvent event) {
    return false;
  }
}
