package com.google.android.apps.gmm.gsashared.common.views.chart;

import com.google.android.libraries.curvular.dz;

/** Keys for bar chart attributes. */
public enum BarChartKey implements dz {
  /**
   * {@code ChartConfig} representing the configuration loaded into a {@link BaseCartesianChart}.
   */
  BAR_CHART_PROPERTIES
}
