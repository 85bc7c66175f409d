package com.google.android.apps.gmm.map.gesture;

import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import javax.annotation.Nullable;

/**
 * Detects various gestures and events using the supplied {@code MotionEvent}s. The
 * {@link GestureListener} callback will notify users when a particular motion event has occurred.
 */
public class TouchGestureDetector {

  /**
   * Duration that the touch-down event must last to qualify for a long press.
   */
  public static final int LONG_PRESS_TIMEOUT = ViewConfiguration.getLongPressTimeout();
  /**
   * Duration that the touch-down event must last to qualify for a tap.
   */
  public static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();
  /**
   * Duration in milliseconds from the previous MOTION_UP event within which a second general tap
   * can occur.
   */
  public static final int DOUBLE_TAP_TIMEOUT = ViewConfiguration.getDoubleTapTimeout();

  /**
   * {@code GestureListener} to notify when a gesture has occurred.
   */
  public final GestureListener listener;

  /**
   * The listener that is notified of double-tap and confirmed single-tap events.
   */
  @Nullable
  public GestureDetector.OnDoubleTapListener doubleTapListener;

  /**
   * After the constructor, the fields ending in Square hold squared pixel distances, ready to
   * compare against squared deltas.
   */
  public int touchSlopSquare;
  public int doubleTapTouchSlopSquare;
  public int doubleTapSlopSquare;
  public int minFlingVelocity;
  public int maxFlingVelocity;
  public int touchSlop;

  public boolean stillDown;
  public boolean inLongPress;
  public boolean longPressSent;
  public boolean enabled;

  /**
   * Reference to a MotionEvent to track across multiple invocations.
   */
  @Nullable
  public MotionEvent previousUpEvent;

  /**
   * Reference to a MotionEvent to track across multiple invocations.
   */
  @Nullable
  public MotionEvent downEvent;
  public float downX, downY;

  public float lastX, lastY;
  public boolean doubleTapping;

  /**
   * When set, confirmed single taps are not reported.
   */
  public boolean ignoreSingleTap;

  @Nullable
  public VelocityTracker velocityTracker;

  /**
   * Utility {@code Handler} to handle the various messages being passed.
   */
  public final Handler handler = new GestureHandler(this);

  /**
   * Create a new instance of the detector with the supplied {@code GestureListener}
   * callback and {@code Context}.
   *
   * @param listener the {@code GestureListener} to notify when a gesture has occurred
   */
  public TouchGestureDetector(Context context, GestureListener listener) {
    this.listener = listener;
    touchSlop = (context != null) ? ViewConfiguration.get(context).getScaledTouchSlop()
        : ViewConfiguration.getTouchSlop();
    if (listener == null) {
      throw new NullPointerException("OnGestureListener must not be null");
    }
    // Double-tap and confirmed-single-tap callbacks go only to a listener that also implements
    // OnDoubleTapListener.
    if (listener instanceof GestureDetector.OnDoubleTapListener) {
      doubleTapListener = (GestureDetector.OnDoubleTapListener) this.listener;
    }

    enabled = true;
    // Without a Context, unscaled defaults are used and the double-tap slop is twice the touch
    // slop. A touch slop of 8 gives 16, which squares to 256.
    if (context == null) {
      touchSlop = ViewConfiguration.getTouchSlop();
      doubleTapTouchSlopSquare = touchSlop;
      doubleTapSlopSquare = touchSlop + touchSlop;
      minFlingVelocity = ViewConfiguration.getMinimumFlingVelocity();
      maxFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
    } else {
      final ViewConfiguration configuration = ViewConfiguration.get(context);
      touchSlop = configuration.getScaledTouchSlop();
      doubleTapTouchSlopSquare = configuration.getScaledTouchSlop();
      doubleTapSlopSquare = configuration.getScaledDoubleTapSlop();
      minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
      maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }
    // The squaring is done last; until here the Square fields hold raw slops. A scaled slop of 24
    // becomes 576.
    touchSlopSquare = touchSlop * touchSlop;
    doubleTapTouchSlopSquare = doubleTapTouchSlopSquare * doubleTapTouchSlopSquare;
    doubleTapSlopSquare = doubleTapSlopSquare * doubleTapSlopSquare;
  }

  /**
   * Cancel all gesture detection in progress.
   */
  final void cancelAll(MotionEvent event) {
    // Drop all pending timer messages.
    handler.removeMessages(1);
    // These are the same message codes GestureHandler handles (cancel, long press, single-tap
    // confirm), so none of them can fire after the cancel.
    handler.removeMessages(2);
    handler.removeMessages(3);
    // A double tap in progress is told it was cancelled by means of an ACTION_CANCEL built from
    // this event.
    if (doubleTapping && doubleTapListener != null) {
      final MotionEvent cancelEvent = MotionEvent.obtain(event.getDownTime(),
          event.getEventTime(), MotionEvent.ACTION_CANCEL, event.getX(),
          event.getY(), event.getPressure(), event.getSize(),
          event.getMetaState(), event.getXPrecision(),
          event.getYPrecision(), event.getDeviceId(),
          event.getEdgeFlags());
      doubleTapListener.onDoubleTapEvent(cancelEvent);
    }
    doubleTapping = false;
    stillDown = false;
    inLongPress = false;
    if (longPressSent) {
      longPressSent = false;
    }
  }

}
