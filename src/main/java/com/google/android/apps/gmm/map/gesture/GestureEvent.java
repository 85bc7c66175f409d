package com.google.android.apps.gmm.map.gesture;

import android.content.Context;
import android.view.MotionEvent;

import javax.annotation.Nullable;

/**
 * Describes the touch gesture in progress: where it started, where its pointers are now (their
 * focus and span), and the tilt and rotation values that the gesture controller derives once per
 * event and caches here. Fed by the view's touch listener through {@link #onTouchEvent}.
 */
public class GestureEvent {

  /** The tap and long-press detector that the view's hover listener asks for its listener. */
  public final TouchGestureDetector touchDetector;

  /** The tilt gesture; null until one is set up. */
  @Nullable public Gesture tiltGesture;

  /** The rotation gesture; null until one is set up. */
  @Nullable public Gesture rotateGesture;

  /** True when tilting is off, so a two-finger rotation does not also read as a tilt. */
  public boolean flatView;

  /** The first event of the gesture and the latest one (copies, recycled when replaced). */
  @Nullable public MotionEvent startEvent;
  @Nullable public MotionEvent currentEvent;

  /** Mean position of the pointers in the latest event, and the focus x of the one before it. */
  public float focusX;
  public float focusY;
  public float lastX;

  /** Focus y when the gesture started, and now. */
  public float startY;
  public float currentY;

  /** Mean distance of the pointers from their focus when the gesture started, and now. */
  public float startSpan;
  public float endSpan;

  /** Values the gesture controller works out once per event; cleared by each new event. */
  public boolean tiltDeltaCached;
  public float cachedTiltDelta;
  public boolean rotationCached;
  public float cachedRotation;

  public GestureEvent(Context context, GestureListener listener) {
    this.touchDetector = new TouchGestureDetector(context, listener);
  }

  /** How much the pointers have spread since the gesture started, e.g. 2 when twice as far apart. */
  public float getScaleFactor() {
    return startSpan > 0 ? endSpan / startSpan : 1f;
  }

  /** Records the event. A down, or another pointer going down or up, starts the gesture anew. */
  public boolean onTouchEvent(MotionEvent event) {
    int action = event.getActionMasked();
    boolean pointerUp = action == MotionEvent.ACTION_POINTER_UP;
    int skip = pointerUp ? event.getActionIndex() : -1;
    int count = event.getPointerCount();
    int used = pointerUp ? count - 1 : count;
    float sumX = 0;
    float sumY = 0;
    for (int i = 0; i < count; i++) {
      if (i != skip) {
        sumX += event.getX(i);
        sumY += event.getY(i);
      }
    }
    float fx = used > 0 ? sumX / used : event.getX();
    float fy = used > 0 ? sumY / used : event.getY();
    float span = 0;
    for (int i = 0; i < count; i++) {
      if (i != skip) {
        span += (float) Math.hypot(event.getX(i) - fx, event.getY(i) - fy);
      }
    }
    span = used > 0 ? span / used : 0;

    boolean restart = action == MotionEvent.ACTION_DOWN
        || action == MotionEvent.ACTION_POINTER_DOWN
        || pointerUp;
    lastX = restart ? fx : focusX;
    focusX = fx;
    focusY = fy;
    currentY = fy;
    endSpan = span;
    if (restart) {
      startY = fy;
      startSpan = span;
      if (startEvent != null) {
        startEvent.recycle();
      }
      startEvent = MotionEvent.obtain(event);
    }
    if (currentEvent != null) {
      currentEvent.recycle();
    }
    currentEvent = MotionEvent.obtain(event);
    tiltDeltaCached = false;
    rotationCached = false;
    return true;
  }
}
