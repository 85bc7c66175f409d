package com.google.android.libraries.aplos.chart.bar;

/**
 * Container for a bar.
 */
public final class BarEntry {
  /** x value of the bar. */
  public float x;
  /** y value of the bar. */
  public float y;
  /** Index of the bar within its group. */
  public int index;
  /** Label for the bar. */
  public String label;

  /**
   * Package-private, so entries come from this package, such as BarChartData.addBar.
   */
  BarEntry() {}
}
