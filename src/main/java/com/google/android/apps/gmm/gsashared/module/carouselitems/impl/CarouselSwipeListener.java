package com.google.android.apps.gmm.gsashared.module.carouselitems.impl;

import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.apps.gmm.gsashared.common.logging.LoggingParams;
import com.google.android.apps.gmm.gsashared.module.carouselitems.layout.CarouselPhotoLayout;
import com.google.common.logging.directions.DirectionalMovement;
import com.google.common.logging.directions.bw;

/**
 * A simple swipe listener that is used to listen to user interactions with the horizontal
 * scroll view within the carousel.
 */
final class CarouselSwipeListener implements View.OnTouchListener {

  private final BaseCarouselItem carousel;

  /**
   * Scroll offset at the last logged swipe, cancel or first touch. -1 means nothing has been
   * recorded yet.
   */
  private int lastScrollX;

  CarouselSwipeListener(BaseCarouselItem carousel) {
    this.carousel = carousel;
    // -1 marks that no scroll position has been recorded yet.
    this.lastScrollX = -1;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    int scrollX = view.getScrollX();
    int action = event.getAction();

    switch (action) {
      case MotionEvent.ACTION_UP:
        // Logs swipe if there has been a recent swipe since last log.
        LoggingParams params = carousel.getPrimaryLoggingParams();
        // Converts the photo padding to pixels for the current display. For example, 8dp at
        // density 2.0 gives 16 pixels.
        int threshold = TypedValue.complexToDimensionPixelSize(
            CarouselPhotoLayout.photoPadding.value,
            view.getContext().getResources().getDisplayMetrics());
        // Only moves larger than the threshold are logged, and a larger scrollX is logged as LEFT.
        // lastScrollX changes only when a swipe is logged, so small moves add up across gestures.
        if (params != null && Math.abs(scrollX - lastScrollX) > threshold) {
          carousel.layout.createLoggingId(params, bw.SWIPE,
              scrollX > lastScrollX ? DirectionalMovement.LEFT : DirectionalMovement.RIGHT);
          lastScrollX = scrollX;
        }
        // Calling performClick keeps click and accessibility handling working alongside this touch
        // listener.
        view.performClick();
        break;
      case MotionEvent.ACTION_CANCEL:
        // Resets scroll position recording on cancel.
        lastScrollX = scrollX;
        break;
      default:
        // Only sets the starting X position when none has been recorded yet.
        if (lastScrollX == -1) {
          lastScrollX = scrollX;
        }
    }
    // Every event is passed on, so the view still scrolls. Its result is returned.
    return view.onTouchEvent(event);
  }
}
