/*
 * Turns a confirmed single tap on a carousel item into a request to open that item's place through
 * the controller's UrlOpener.
 */
package com.google.android.apps.gmm.base.hybridmap.details;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Detects click events.
 */
final class CarouselGestureListener extends GestureDetector.SimpleOnGestureListener {

  /** The place carousel item. */
  private final CarouselController carousel;

  CarouselGestureListener(CarouselController carousel) {
    this.carousel = carousel;
  }

  @Override
  public boolean onSingleTapConfirmed(MotionEvent e) {
    carousel.listener.openUrl(carousel.data);
    // Returning true reports the tap as consumed.
    return true;
  }
}
