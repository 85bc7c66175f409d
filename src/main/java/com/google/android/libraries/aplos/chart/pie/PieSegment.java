package com.google.android.libraries.aplos.chart.pie;

/**
 * Represents data for a pie chart segment.
 */
public final class PieSegment {

  /**
   * Holds no fields. update creates one per distinct domain value.
   */
  public PieSegment() {
  }
}
