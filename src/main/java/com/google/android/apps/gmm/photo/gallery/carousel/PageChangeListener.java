package com.google.android.apps.gmm.photo.gallery.carousel;

import android.support.v4.view.au;

/**
 * Passes page change events on to the sliding tab listener and, on selection, to the controller.
 */
final class PageChangeListener implements au {
  private final GalleryPager owner;

  PageChangeListener(GalleryPager owner) {
    this.owner = owner;
  }

  /**
   * Scroll and state events go only to the sliding tab listener.
   */
  @Override
  public void a(int position, float positionOffset, int positionOffsetPixels) {
    // Delegate to the sliding tab's listener.
    owner.pageChangeListener.a(position, positionOffset, positionOffsetPixels);
  }

  @Override
  public void a(int state) {
    // Delegate to the sliding tab's listener too.
    owner.pageChangeListener.a(state);
  }

  /**
   * The controller is told of the selection before the sliding tab listener.
   */
  @Override
  public void b(int position) {
    owner.controller.onPageSelected(position);
    // Delegate to the sliding tab's listener too.
    owner.pageChangeListener.b(position);
  }
}
