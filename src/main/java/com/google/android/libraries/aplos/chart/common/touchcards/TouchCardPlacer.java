package com.google.android.libraries.aplos.chart.common.touchcards;

/**
 * TouchCardPlacer defines how the {@link TouchCard} should be placed at a given (x, y) point.
 */
public interface TouchCardPlacer {
  /**
   * x and y are the touch point relative to the anchor view; implementations set the card's
   * position and arrow.
   */
  void place(TouchCard card, float x, float y);
}
