/*
 * Gesture listener that reports a scroll as handled only when its vertical step exceeds its
 * horizontal step. Ties count as not vertical.
 */
package com.google.android.apps.gmm.home.views;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class VerticalFlingDetector extends GestureDetector.SimpleOnGestureListener {
   @Override
   public final boolean onScroll(MotionEvent start, MotionEvent current, float distanceX, float distanceY) {
      return Math.abs(distanceY) > Math.abs(distanceX);
   }
}
