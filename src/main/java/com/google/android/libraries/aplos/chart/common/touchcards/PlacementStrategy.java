/*
 * Integer codes for card placement; only NONE, value 5, is visible outside the class.
 */
package com.google.android.libraries.aplos.chart.common.touchcards;

public final class PlacementStrategy {
  private static final int TOP = 1;
  private static final int BOTTOM = 2;
  private static final int LEFT = 3;
  private static final int RIGHT = 4;
  public static final int NONE = 5;
}
