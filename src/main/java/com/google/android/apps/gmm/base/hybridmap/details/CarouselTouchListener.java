/*
 * Forwards each touch event on a carousel item to its controller's gesture detector.
 * CarouselController hands out this callback only while it is expanded.
 */
package com.google.android.apps.gmm.base.hybridmap.details;

import android.view.MotionEvent;

import com.google.android.libraries.curvular.TouchCallback;
import com.google.android.libraries.curvular.ViewModel;

/**
 * Passes touch events to the list item.
 */
final class CarouselTouchListener implements TouchCallback {
  /** The place carousel item. */
  private final CarouselController carousel;

  CarouselTouchListener(CarouselController carousel) {
    this.carousel = carousel;
  }

  @Override
  public boolean onTouch(ViewModel model, MotionEvent event) {
    carousel.gestureDetector.onTouchEvent(event);
    // The detector's own result is ignored, so the touch is reported as handled even when no
    // gesture matches.
    return true;
  }
}
