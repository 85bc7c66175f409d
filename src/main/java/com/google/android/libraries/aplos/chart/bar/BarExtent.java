package com.google.android.libraries.aplos.chart.bar;

/**
 * Container for a start and end value of a bar.
 */
public final class BarExtent {
  public float start;
  public float end;

  /**
   * Because the class is final, instances can only be created within this package.
   */
  protected BarExtent() {}
}
