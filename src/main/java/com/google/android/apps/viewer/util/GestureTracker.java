package com.google.android.apps.viewer.util;

import android.content.Context;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Follows the touch events of a view, works out which {@link GestureState} they make and tells its
 * {@link GestureObserver} of the state changes and the gestures themselves.
 */
public class GestureTracker implements View.OnTouchListener {
  /** The observer told of gestures while this tracker is listening. */
  public GestureObserver observer;
  /** True from a touch down until the gesture is reset, while an observer is set. */
  boolean listening;
  /** While true the current state is kept, whatever gestures follow. */
  public boolean locked;
  /** The state of the current gesture; null between gestures. */
  GestureState state;
  /** Where the current gesture went down. */
  final PointF downEvent = new PointF();
  /** Movement, in pixels, below which a touch is not a drag. */
  final float touchSlop;

  private final GestureDetector gestureDetector;
  private final ScaleGestureDetector scaleDetector;

  public GestureTracker(Context context) {
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    GestureDispatcher dispatcher = new GestureDispatcher(this);
    // The dispatcher is also the detector's double tap listener.
    gestureDetector = new GestureDetector(context, dispatcher);
    scaleDetector = new ScaleGestureDetector(context, dispatcher);
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
      // A down after a pending first tap may still become a double tap, so that state stays.
      if (state != GestureState.FIRST_TAP) {
        state = null;
        setState(GestureState.TOUCH);
      }
      downEvent.set(event.getX(), event.getY());
      listening = observer != null;
      if (listening) {
        observer.onDown(event);
      }
    }
    gestureDetector.onTouchEvent(event);
    scaleDetector.onTouchEvent(event);
    return true;
  }

  /**
   * Moves to the given state when GestureState's rules let it replace the current one, and tells
   * the observer.
   */
  void setState(GestureState newState) {
    if (newState == state || !canReplace(state, newState)) {
      return;
    }
    state = newState;
    if (listening && observer != null) {
      observer.onStateChanged(newState);
    }
  }

  /** Ends the current gesture. */
  void reset() {
    if (listening && observer != null) {
      observer.onReset();
    }
    state = null;
    listening = false;
  }

  private static boolean canReplace(GestureState current, GestureState next) {
    if (current == null) {
      return true;
    }
    switch (current) {
      case TOUCH:
      case LONG_PRESS:
        return true;
      case FIRST_TAP:
        return next != GestureState.TOUCH;
      case DOUBLE_TAP:
        return next == GestureState.DRAG || next == GestureState.DRAG_X
            || next == GestureState.DRAG_Y;
      default:
        return next == GestureState.FLING || next == GestureState.ZOOM;
    }
  }
}
