/*
 * Adapts raw touchpad events for a view: each event is copied, scaled from the touchpad's reported
 * size into a 512 by 512 space and dispatched to the view. The handler records whether a touch is
 * in progress and its down time, and ignoreEvents lets the rest of a gesture be dropped until the
 * next down clears it. Two gesture detectors are built on the view's context: one sends taps to
 * the car state's action callback, the other sends scrolls and taps to the optional
 * GestureCallbacks.
 */
package com.google.android.apps.gmm.car.mapinteraction.controller;

import android.graphics.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import f.meta.RuntimeMarker;
import com.google.android.apps.gmm.car.api.CarApi;
import com.google.android.apps.gmm.car.base.CarStateHolder;

/**
 * Scales touch events to a 512 by 512 space before dispatching them to the view.
 */
public final class TouchHandler {
  public final View view;
  public final CarApi carApi;
  public final CarStateHolder carContext;
  private final Matrix transform = new Matrix();
  public final GestureDetector tapDetector;
  public boolean touching;
  public final GestureDetector scrollDetector;
  private final GestureDetector.OnGestureListener tapGestureListener = new TapListener(this);
  private final GestureDetector.OnGestureListener scrollGestureListener =
      new GestureListener(this);
  @RuntimeMarker
  public GestureCallbacks listener;
  public boolean ignoreEvents;
  public long downTime;

  public TouchHandler(View view, CarApi carApi, CarStateHolder carContext) {
    if (view == null) {
      throw new NullPointerException();
    }
    this.view = view;
    // If either touchpad size is zero the matrix stays identity and events pass unscaled; a 1024
    // by 256 pad gives scales 0.5 and 2.
    if (carApi.touchpadWidth() != 0 && carApi.touchpadHeight() != 0) {
      transform.setScale(
          512.0f / (float) carApi.touchpadWidth(),
          512.0f / (float) carApi.touchpadHeight());
    }
    if (carApi == null) {
      throw new NullPointerException();
    }
    this.carApi = carApi;
    if (carContext == null) {
      throw new NullPointerException();
    }
    this.carContext = carContext;
    tapDetector = new GestureDetector(view.getContext(), tapGestureListener);
    scrollDetector = new GestureDetector(view.getContext(), scrollGestureListener);
  }

  /** Sets a listener when none is set, or clears the current one. */
  public void setListener(@RuntimeMarker GestureCallbacks gestureCallbacks) {
    boolean noCurrentListener = listener == null;
    // Exactly one of the new and the current listener must be null: replacing a set listener or
    // clearing an empty one throws.
    if (!((gestureCallbacks == null) ^ (noCurrentListener))) {
      throw new IllegalStateException();
    }
    listener = gestureCallbacks;
  }

  public boolean handleTouch(MotionEvent motionEvent) {
    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
      touching = true;
      downTime = motionEvent.getDownTime();
      ignoreEvents = false;
    } else if (ignoreEvents) {
      return true;
    } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
      touching = false;
    }
    // The copy is transformed so the caller's event keeps its original coordinates.
    MotionEvent transformedEvent = MotionEvent.obtain(motionEvent);
    transformedEvent.transform(transform);
    boolean retval = view.dispatchTouchEvent(transformedEvent);
    return retval;
  }
}
