package com.google.android.libraries.aplos.chart.common.touchcards;

/**
 * Internal class to BoundaryTouchCardPlacer
 */
final class Placement {
  /**
   * Shared result for every computePlacement call: the card's start coordinate and its arrow
   * offset.
   */
  public int coordinate;
  public int offset;

  Placement() {
  }
}
