/*
 * Fans out Android gesture callbacks to the registered GestureHandlers, and double-tap callbacks
 * to DoubleTapFilters. Press, scroll, fling and scale events reach every handler, and those
 * methods return false whatever the handlers do. Taps stop at the first handler that claims them.
 * When any double tap filter is present, taps are held until the single tap is confirmed. The two
 * lists are the state shared by all the callbacks.
 */
package com.google.android.libraries.aplos.chart.common;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.google.android.libraries.aplos.chart.BaseChart;

import java.util.ArrayList;
import java.util.List;

/**
 * Distributes gesture events to the registered {@link GestureHandler}s.
 */
public final class ChartGestureDetector<T, D> implements GestureDetector.OnDoubleTapListener,
    GestureDetector.OnGestureListener, ScaleGestureDetector.OnScaleGestureListener {
  /**
   * Used so children can intercept gesture events.
   */
  public final List<GestureHandler<T, D>> gestureHandlers =
      new ArrayList<GestureHandler<T, D>>();

  private final List<DoubleTapFilter<T, D>> doubleTapFilters =
      new ArrayList<DoubleTapFilter<T, D>>();

  public ChartGestureDetector(BaseChart<T, D> chart) {
  }

  @Override
  public void onShowPress(MotionEvent e) {
    for (GestureHandler<T, D> l : gestureHandlers) {
      l.onShowPress();
    }
  }

  @Override
  public void onLongPress(MotionEvent e) {
    for (GestureHandler<T, D> l : gestureHandlers) {
      l.onLongPress();
    }
  }

  @Override
  public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
    for (GestureHandler<T, D> l : gestureHandlers) {
      l.onFling();
    }
    return false;
  }

  @Override
  public boolean onDown(MotionEvent e) {
    for (GestureHandler<T, D> l : gestureHandlers) {
      l.onDown();
    }
    // Reports true only when at least one handler is registered, so the press is left unclaimed
    // when no one would act on the rest of the gesture.
    return !gestureHandlers.isEmpty();
  }

  @Override
  public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
    for (GestureHandler<T, D> l : gestureHandlers) {
      l.onScroll();
    }
    return false;
  }

  @Override
  public boolean onSingleTapUp(MotionEvent e) {
    // Once a handler claims the tap, later handlers get neither onTapUp nor onTap. For example,
    // with handlers A and B and no filters, if A.onTapUp returns false and A.onTap returns true, B
    // is skipped and the result is true.
    boolean handled = false;
    for (GestureHandler<T, D> l : gestureHandlers) {
      if (!handled) {
        handled |= l.onTapUp();
        // Taps are only delivered here when there are no double tap
        // filters; otherwise they are delivered once the tap is confirmed.
        if (doubleTapFilters.isEmpty() && !handled) {
          handled |= l.onTap(e);
        }
      }
    }
    return handled;
  }

  @Override
  public boolean onSingleTapConfirmed(MotionEvent e) {
    // This path delivers taps only when filters exist, mirroring onSingleTapUp; without filters
    // the tap was already delivered there, so it returns false.
    if (!doubleTapFilters.isEmpty()) {
      for (GestureHandler<T, D> l : gestureHandlers) {
        if (l.onTap(e)) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public boolean onDoubleTap(MotionEvent e) {
    // The first filter that claims the double tap wins, and the filters after it are not asked.
    for (DoubleTapFilter<T, D> l : doubleTapFilters) {
      if (l.onDoubleTap()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onDoubleTapEvent(MotionEvent e) {
    for (DoubleTapFilter<T, D> l : doubleTapFilters) {
      if (l.onDoubleTapEvent()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onScale(ScaleGestureDetector detector) {
    for (GestureHandler<T, D> l : gestureHandlers) {
      l.onScale();
    }
    return false;
  }

  @Override
  public boolean onScaleBegin(ScaleGestureDetector detector) {
    for (GestureHandler<T, D> l : gestureHandlers) {
      l.onScaleBegin();
    }
    return false;
  }

  @Override
  public void onScaleEnd(ScaleGestureDetector detector) {
    for (GestureHandler<T, D> l : gestureHandlers) {
      l.onScaleEnd();
    }
  }
}
