package com.google.android.libraries.aplos.chart.common;

/**
 * A set of values identifying which axes a highlighter can target.
 */
public final class AxisTargets {
  /** Refers to axes to orient along the first side of the chart. */
  public static final int PRIMARY = 1;
  /** Refers to axes to orient along the second side of the charts. */
  public static final int SECONDARY = 2;

  /**
   * The possible targets for an axis.
   */
  private static final int[] TARGETS = new int[]{PRIMARY, SECONDARY};
}
