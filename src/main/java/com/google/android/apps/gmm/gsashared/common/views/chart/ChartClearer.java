/*
 * Runnable that the bar chart binder stores in a chart tag and runs on unbind. It sets the
 * renderer to null for each renderer key in the config. For each behavior key it takes the
 * behavior out of the chart's f map, calls b with the chart, and removes one further entry holding
 * that same instance.
 */
package com.google.android.apps.gmm.gsashared.common.views.chart;

import com.google.android.libraries.aplos.chart.BaseCartesianChart;
import com.google.android.libraries.aplos.chart.BaseChart;
import com.google.android.libraries.aplos.chart.common.j_2;

import java.util.Map;

final class ChartClearer implements Runnable {
  private final BaseCartesianChart chart;
  private final ChartConfig config;

  ChartClearer(BaseCartesianChart chart, ChartConfig config) {
    this.chart = chart;
    this.config = config;
  }

  @Override
  public void run() {
    reset(chart, config);
  }

  private static void reset(BaseChart chart, ChartConfig config) {
    for (Object key : config.renderers.keySet()) {
      chart.setRenderer((String) key, null);
    }

    for (Object behaviorKey : config.behaviors.keySet()) {
      j_2 behavior = (j_2) chart.f.remove((String) behaviorKey);
      if (behavior == null) {
        continue;
      }
      behavior.b(chart);

      String key = null;
      for (Object item : chart.f.entrySet()) {
        Map.Entry entry = (Map.Entry) item;
        if (entry.getValue() == behavior) {
          key = (String) entry.getKey();
          break;
        }
      }

      if (key != null) {
        chart.f.remove(key);
      }
    }
  }
}
