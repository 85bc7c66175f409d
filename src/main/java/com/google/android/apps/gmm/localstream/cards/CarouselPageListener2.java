/*
 * Turns a page index from the carousel UI into a selection on its CardCarousel.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.base.views.pager.PageSelectionListener;

import java.util.List;

/** Listens for "page selection" events fired by the carousel UI */
final class CarouselPageListener2 implements PageSelectionListener {

  private final List cards;

  private final CardCarousel carousel;

  CarouselPageListener2(CardCarousel carousel, List items) {
    this.carousel = carousel;
    this.cards = items;
  }

  @Override
  public final void onPageSelected(int index, boolean selected) {
    // cardAt maps out-of-range indexes to the first item, so index 7 in a three-item list selects
    // item 0; passing true makes the carousel unbind its views.
    CarouselItem card = CardCarousel.cardAt(cards, index);
    carousel.selectCard(card, true);
  }

  @Override
  public final void onScrollStateChanged(int index) {
    // Not needed.
  }
}
