package com.google.android.libraries.aplos.chart.common.touchcards;

/**
 * Constants for the side of the card the arrow is drawn on.
 */
public final class ArrowPosition {
  /**
   * The card edge that carries the arrow, so TOP means the card sits below the point; NONE draws
   * no arrow.
   */
  public static final int TOP = 1;
  public static final int BOTTOM = 2;
  public static final int LEFT = 3;
  public static final int RIGHT = 4;
  public static final int NONE = 5;
}
