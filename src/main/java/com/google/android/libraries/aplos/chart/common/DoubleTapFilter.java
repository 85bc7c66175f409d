package com.google.android.libraries.aplos.chart.common;

/**
 * Lets interactions claim double tap gestures.
 */
public interface DoubleTapFilter<T, D> {
  /**
   * Returning true claims the double tap, and later filters are skipped.
   */
  public boolean onDoubleTap();

  public boolean onDoubleTapEvent();
}
