/*
 * Default listener of AbstractCarouselModel; all three callbacks do nothing, so earlier events are
 * dropped.
 */
package com.google.android.apps.gmm.ugc.offerings.carousel.impl;

final class NoOpCarouselListener implements CarouselListener {
  public NoOpCarouselListener() {
  }

  @Override
  public final void onItemRemoved(Object item) {
  }

  @Override
  public final void onItemsChanged() {
  }

  @Override
  public final void onCleared() {
  }
}
