package com.google.android.apps.gmm.base.placecarousel;

import android.support.v7.widget.RecyclerView;

import com.google.android.libraries.curvular.v7support.BindingItemAnimator;

/**
 * A scroll listener for the place carousel that asks the
 * {@link PlaceCarouselController} to update the visible cards.
 */
public final class CarouselScrollListener
    extends BindingItemAnimator {

  private final PlaceCarouselController controller;

  public CarouselScrollListener(PlaceCarouselController controller) {
    this.controller = controller;
  }

  /**
   * Called when the scroll state changes.
   */
  @Override
  public final void onScrollStateChanged(RecyclerView recyclerView, int scrollState) {
    // Every update from scrolling is animated, and none happens before the controller has made one
    // update.
    if (scrollState == RecyclerView.SCROLL_STATE_IDLE && controller.hasVisibleUpdate) {
      controller.updateVisibleCards(true);
    }
  }

  /**
   * Called when the scroll position changes.
   */
  @Override
  public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    // No update while the list is settling.
    if (recyclerView.P != RecyclerView.SCROLL_STATE_SETTLING) {
      // This gate keeps scrolls from reaching the controller before its first update.
      if (controller.hasVisibleUpdate) {
        controller.updateVisibleCards(true);
      }
    }
  }

}
