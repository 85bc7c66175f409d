package com.google.android.libraries.aplos.chart.common.axis;

/** Enum to define the directions that ticks can face. */
public final class TickDirection {
  /** Ticks of an axis at the bottom. */
  public static final int BOTTOM = 1;

  /** Ticks of a vertical axis on the left. */
  public static final int LEFT = 2;

  /** Ticks of an axis at the top. */
  public static final int TOP = 3;

  /** Ticks of a vertical axis on the right. */
  public static final int RIGHT = 4;
}
