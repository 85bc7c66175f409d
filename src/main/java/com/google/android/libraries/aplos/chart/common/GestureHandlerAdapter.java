/*
 * Supplies no-op GestureHandler callbacks that all report the event as unhandled, so subclasses
 * only write what they need.
 */
package com.google.android.libraries.aplos.chart.common;

import android.view.MotionEvent;

/**
 * Adapter for {@link GestureHandler}s.
 */
public class GestureHandlerAdapter<T, D> implements GestureHandler<T, D> {
  @Override
  public final void onDown() {}

  /**
   * onTap and onTapUp are the only non-final methods, so a subclass can customise taps alone;
   * returning false lets ChartGestureDetector offer the tap to the next handler.
   */
  @Override
  public boolean onTap(MotionEvent e) {
    return false;
  }

  @Override
  public boolean onTapUp() {
    return false;
  }

  @Override
  public final boolean onDoubleTap() {
    return false;
  }

  @Override
  public final void onShowPress() {}

  @Override
  public final void onLongPress() {}

  @Override
  public final boolean onScroll() {
    return false;
  }

  @Override
  public final boolean onFling() {
    return false;
  }

  @Override
  public final boolean onScaleBegin() {
    return false;
  }

  @Override
  public final boolean onScale() {
    return false;
  }

  @Override
  public final void onScaleEnd() {}
}
