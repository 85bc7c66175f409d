package com.google.android.libraries.aplos.chart.common.touchcards;

/**
 * An entry within the card's view. Represents a single series.
 */
public final class TouchCardEntry<T, D> {
  public final String seriesName;
  public final D domain;
  /**
   * LabelAndValueCardRenderer calls toString on measure and domain, so both must be non-null
   * there.
   */
  public final Double measure;
  public final int color;

  TouchCardEntry(String seriesName, D domain, Double measure, int color) {
    this.seriesName = seriesName;
    this.domain = domain;
    this.measure = measure;
    this.color = color;
  }
}
