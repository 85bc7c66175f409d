package com.google.android.libraries.aplos.chart.common;

/**
 * Interface for interpreting margin or padding values.
 */
public interface Margin {
  /** Applies this margin to a size value (ie. < availableSpace). */
  int apply(int availableSpace);
}
