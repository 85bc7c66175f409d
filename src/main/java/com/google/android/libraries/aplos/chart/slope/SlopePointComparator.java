/*
 * Orders points by ascending yPosition; signum keeps small differences, so a difference of 0.4
 * gives 1 instead of 0.
 */
package com.google.android.libraries.aplos.chart.slope;

import java.util.Comparator;

/**
 * Compares {@link SlopeDataPoint} by their y-position.
 */
final class SlopePointComparator implements Comparator<SlopeDataPoint> {

  @Override
  public int compare(SlopeDataPoint a, SlopeDataPoint b) {
    return (int) Math.signum(a.yPosition - b.yPosition);
  }
}
