/*
 * Maps chart height to bar width. The width is a complex dimension resolved against the display
 * metrics, capped at one third of the chart height.
 */
package com.google.android.apps.gmm.directions.views;

import android.content.Context;
import android.util.TypedValue;

import com.google.android.libraries.aplos.chart.bar.BarValueMapper;

final class TrafficTrendBarWidthFunction implements BarValueMapper {
  private final Context context;

  @Override
  public final float map(float chartHeight) {
    // For example, a chart height of 90 with a resolved dimension of 40 px gives min(40, 30) = 30.
    return Math.min(TypedValue.complexToDimension(TrafficTrendBarChartRenderer.MEDIUM_TRAFFIC_COLOR.value, this.context.getResources().getDisplayMetrics()), chartHeight / 3.0f);
  }

  TrafficTrendBarWidthFunction(Context context) {
    this.context = context;
  }
}
