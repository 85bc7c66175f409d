package com.google.android.libraries.aplos.chart.common.touchcards;

/**
 * Side of the boundary on which to place the card
 */
public enum Side {
  /**
   * The card sits above the point, with its arrow on the card's bottom edge.
   */
  TOP,
  BOTTOM,
  LEFT,
  RIGHT
}
