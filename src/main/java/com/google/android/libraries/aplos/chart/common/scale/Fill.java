package com.google.android.libraries.aplos.chart.common.scale;

/** How labels fill the space they are given, measured the given way. */
public final class Fill {
  public final TextMeasure measure;

  public Fill(TextMeasure measure) {
    this.measure = measure;
  }
}
