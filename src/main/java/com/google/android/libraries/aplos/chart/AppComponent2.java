package com.google.android.libraries.aplos.chart;

/** The kinds of chart, as getChartTypeId reports them. */
public final class AppComponent2 {
  public static final int PIE_CHART = 1;

  private AppComponent2() {}
}
