package com.google.android.libraries.aplos.chart.common;

import com.google.android.libraries.aplos.chart.common.theme.ChartTheme;
import com.google.android.libraries.aplos.chart.common.theme.LightChartTheme;

/**
 * Useful static dependencies for libraries.
 */
public final class ChartDefaults {
  /**
   * The default theme for charts.
   */
  public static ChartTheme rendererFactory = new LightChartTheme();
}
