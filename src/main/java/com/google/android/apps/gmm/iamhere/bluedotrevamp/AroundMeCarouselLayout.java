/*
 * Carousel spacer layout that attaches PlaceCardStateBinder, so that showing a place card is
 * logged through the shared ClearcutLoggerHolder. The constructor hands one binder to
 * CarouselSpacerLayout, and getLayout appends another that it builds from the same holder.
 */
package com.google.android.apps.gmm.iamhere.bluedotrevamp;

import com.google.android.apps.gmm.base.placecarousel.layout.CarouselSpacerLayout;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

/**
 * Layout for the carousel of place cards, which logs when a card is shown.
 */
public class AroundMeCarouselLayout extends CarouselSpacerLayout {
  private final ClearcutLoggerHolder loggerHolder;

  /**
   * Both dimensions go unchanged to CarouselSpacerLayout. AroundMeCardsPresenter supplies
   * cardHeight and narrowBackground for them.
   */
  public AroundMeCarouselLayout(ClearcutLoggerHolder loggerHolder, DimensionValue carouselHeight,
      DimensionValue searchCardHeight) {
    super(carouselHeight, searchCardHeight, new PlaceCardStateBinder(loggerHolder));
    this.loggerHolder = loggerHolder;
  }

  @Override
  protected final PropertyNode getLayout() {
    // The holder is kept in a field so that a binder can be built each time the layout is
    // requested.
    return (PropertyNode) super.getLayout().addAll(new Node[] {new PlaceCardStateBinder(loggerHolder)});
  }
}
