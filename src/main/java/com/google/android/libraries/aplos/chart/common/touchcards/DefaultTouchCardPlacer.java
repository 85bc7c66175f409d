/*
 * Places a card at the touch point without boundary checks. The point is rounded and raised by the
 * card offset's y, then shifted by the card size according to a strategy code that also picks the
 * arrow edge. The strategy field holds NONE, so the default branch applies: the card's top-left
 * corner sits at the adjusted point and the arrow is left unchanged.
 */
package com.google.android.libraries.aplos.chart.common.touchcards;

import com.google.android.libraries.aplos.chart.common.IntPoint;

/**
 * Default implementation of {@link TouchCardPlacer} supports placement of the card
 * based on {@link PlacementStrategy}.
 */
public final class DefaultTouchCardPlacer implements TouchCardPlacer {
  private final int strategy = PlacementStrategy.NONE;

  @Override
  public void place(TouchCard card, float x, float y) {
    int placementX = Math.round(x);
    int placementY = Math.round(y) + -card.getCardOffset().y;
    IntPoint cardSize = card.getCardSize();

    // Strategy values: 1 top, 2 bottom, 3 left, 4 right.
    switch (strategy) {
      // Code 1 centers the card above the point: with zero card offset, a 100x40 card touched at
      // (200, 300) goes to (150, 260).
      case 1:
        placementX -= cardSize.x / 2;
        placementY -= cardSize.y;
        card.setTouchCardArrowPosition(ArrowPosition.BOTTOM);
        break;
      case 2:
        placementX -= cardSize.x / 2;
        card.setTouchCardArrowPosition(ArrowPosition.TOP);
        break;
      case 3:
        placementX -= cardSize.x;
        placementY -= cardSize.y / 2;
        card.setTouchCardArrowPosition(ArrowPosition.RIGHT);
        break;
      case 4:
        placementY -= cardSize.y / 2;
        card.setTouchCardArrowPosition(ArrowPosition.LEFT);
        break;
      default:
        break;
    }

    card.setPosition(placementX, placementY);
  }
}
