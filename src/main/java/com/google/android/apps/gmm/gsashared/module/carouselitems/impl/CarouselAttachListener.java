package com.google.android.apps.gmm.gsashared.module.carouselitems.impl;

import android.view.View;

/**
 * A simple attach listener that will set the carousel's touch listener onto the carousel view.
 */
final class CarouselAttachListener implements View.OnAttachStateChangeListener {
  private final BaseCarouselItem carousel;

  CarouselAttachListener(BaseCarouselItem carousel) {
    this.carousel = carousel;
  }

  /**
   * The touch listener is set only while the view is attached. After detaching, the view no longer
   * sends touches to this carousel.
   */
  @Override
  public final void onViewAttachedToWindow(View v) {
    // Routes the view's touch events to the carousel's touch listener.
    v.setOnTouchListener(carousel.touchListener);
  }

  @Override
  public final void onViewDetachedFromWindow(View v) {
    // Clears the touch listener once detached.
    v.setOnTouchListener(null);
  }
}
