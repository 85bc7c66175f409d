package com.google.android.libraries.aplos.chart.common.axis;

/**
 * The side of the chart an axis stands on. A tick renderer draws the axis line on the edge facing
 * the chart: the bottom edge for TOP, the left for RIGHT, the top for BOTTOM and the right for LEFT.
 */
public final class AxisPosition {
  public static final int TOP = 1;
  public static final int RIGHT = 2;
  public static final int BOTTOM = 3;
  public static final int LEFT = 4;

  private AxisPosition() {}
}
