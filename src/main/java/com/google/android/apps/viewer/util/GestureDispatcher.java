package com.google.android.apps.viewer.util;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * Dispatches received gestures to the owning {@link GestureTracker}, updating its gesture
 * state and forwarding the events to its observer while it is listening.
 */
final class GestureDispatcher extends GestureDetector.SimpleOnGestureListener
    implements ScaleGestureDetector.OnScaleGestureListener {

  /** The owning gesture tracker */
  private final GestureTracker owner;

  /** Constructs a new dispatcher to notify {@code owner} of gestures */
  GestureDispatcher(GestureTracker owner) {
    // The dispatcher keeps no state of its own. Every state change and forwarded event goes
    // through owner.
    this.owner = owner;
  }

  // Forwards a show press to the active GestureObserver.
  @Override public final void onShowPress(MotionEvent e) {
    if (owner.listening && owner.observer != null) owner.observer.onShowPress(e);
  }

  // Notifies the owner a single tap up has been detected. Only the active
  // GestureObserver will receive the event.
  @Override public final boolean onSingleTapUp(MotionEvent e) {
    // The state is set before the observer is called, so the observer runs after the owner has
    // recorded FIRST_TAP. A locked owner keeps its state, but the event is still forwarded.
    if (!owner.locked) owner.setState(GestureState.FIRST_TAP);
    if (owner.listening && owner.observer != null) owner.observer.onSingleTapUp(e);
    return true;
  }

  // Notifies the owner a single tap has been confirmed. Only the active
  // GestureObserver will receive the event.
  @Override public final boolean onSingleTapConfirmed(MotionEvent e) {
    if (!owner.locked) owner.setState(GestureState.SINGLE_TAP);
    if (owner.listening && owner.observer != null) owner.observer.onSingleTapConfirmed(e);
    // Reset comes after forwarding, so the observer receives the confirmed tap before the owner's
    // state is cleared.
    owner.reset();
    return true;
  }

  // Notifies the owner a double tap has been detected.
  @Override public final boolean onDoubleTap(MotionEvent e) {
    // A double tap only upgrades a pending FIRST_TAP. In any other state it is ignored, and it is
    // never forwarded to the observer.
    if (owner.state == GestureState.FIRST_TAP) {
      if (!owner.locked) owner.setState(GestureState.DOUBLE_TAP);
    }
    return true;
  }

  // Notifies the owner a drag has been detected. Only the active GestureObserver
  // will receive the event.
  @Override public final boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
    // Distances are measured from the owner's recorded down position, not from e1, so they cover
    // the whole movement since touch down.
    float distanceX = Math.abs(e2.getX() - owner.downEvent.x);
    float distanceY = Math.abs(e2.getY() - owner.downEvent.y);

    // Horizontal wins once it passes slop and dominates. Vertical needs three times the horizontal
    // distance. With slop 8, moving 10 across and 25 down fails both tests, then gives DRAG
    // because the diagonal is 26.9.
    if (distanceX > owner.touchSlop && distanceX > distanceY) {
      if (!owner.locked) owner.setState(GestureState.DRAG_X);
    } else if (distanceY > owner.touchSlop && distanceY > 3f * distanceX) {
      if (!owner.locked) owner.setState(GestureState.DRAG_Y);
    } else {
      float xdiff = e2.getX() - owner.downEvent.x;
      float ydiff = e2.getY() - owner.downEvent.y;
      double d = Math.sqrt(xdiff * xdiff + ydiff * ydiff);
      // Movement within slop in every direction leaves the state unchanged.
      if ((float) d > owner.touchSlop) {
        if (!owner.locked) owner.setState(GestureState.DRAG);
      }
    }
    if (owner.listening && owner.observer != null) owner.observer.onScroll(e1, e2, dx, dy);
    // Returns false, so the scroll is not reported as handled by the detector.
    return false;
  }

  // Notifies the owner long press has been detected. Only the active GestureObserver
  // will receive the event.
  @Override public final void onLongPress(MotionEvent e) {
    if (!owner.locked) owner.setState(GestureState.LONG_PRESS);
    if (owner.listening && owner.observer != null) owner.observer.onLongPress(e);
  }

  // Notifies the owner fling has been detected. Only the active GestureObserver
  // will receive the event.
  @Override public final boolean onFling(MotionEvent e1, MotionEvent e2, float dx, float dy) {
    if (!owner.locked) owner.setState(GestureState.FLING);
    if (owner.listening && owner.observer != null) owner.observer.onFling(e1, e2, dx, dy);
    return false;
  }

  // Forwards pinch/stretch updates to the active GestureObserver.
  @Override public final boolean onScale(ScaleGestureDetector e) {
    if (owner.listening && owner.observer != null) owner.observer.onScale(e);
    return true;
  }

  // Notifies the owner pinch/stretch has been detected. Only the active GestureObserver
  // will receive the event.
  @Override public final boolean onScaleBegin(ScaleGestureDetector e) {
    // ZOOM is set only at scale begin. onScale and onScaleEnd just forward.
    if (!owner.locked) owner.setState(GestureState.ZOOM);
    if (owner.listening && owner.observer != null) owner.observer.onScaleBegin(e);
    // Always true, whatever the observer returns, so the ScaleGestureDetector keeps tracking the
    // rest of the gesture.
    return true;
  }

  // Forwards the end of a pinch/stretch gesture to the active GestureObserver.
  @Override public final void onScaleEnd(ScaleGestureDetector e) {
    if (owner.listening && owner.observer != null) owner.observer.onScaleEnd(e);
  }
}
