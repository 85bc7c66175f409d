/*
 * Passes every touch on the attached view to one GestureDetector and returns the detector's
 * result, which decides whether the view reports the touch as handled.
 */
package com.google.android.libraries.aplos.chart.slope;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Forwards touch events to a gesture detector.
 */
final class SlopeTouchForwarder implements View.OnTouchListener {
  private final GestureDetector detector;

  SlopeTouchForwarder(GestureDetector gestureDetector) {
    this.detector = gestureDetector;
  }

  @Override
  public boolean onTouch(View view, MotionEvent motionEvent) {
    return this.detector.onTouchEvent(motionEvent);
  }
}
