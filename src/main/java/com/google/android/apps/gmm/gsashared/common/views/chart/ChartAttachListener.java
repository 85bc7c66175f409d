/*
 * Keeps a chart in step with its window attachment. Attaching applies the stored config through
 * ChartConfigApplier. Detaching takes back the renderers and behaviors named by the config's keys.
 */
package com.google.android.apps.gmm.gsashared.common.views.chart;

import android.view.View;

import com.google.android.libraries.aplos.chart.BaseCartesianChart;
import com.google.android.libraries.aplos.chart.BaseChart;
import com.google.android.libraries.aplos.chart.common.j_2;

import java.util.Map;

final class ChartAttachListener implements View.OnAttachStateChangeListener {
  private final ChartConfig config;
  private final BaseCartesianChart chart;

  ChartAttachListener(ChartConfig config, BaseCartesianChart chart) {
    this.config = config;
    this.chart = chart;
  }

  @Override
  public void onViewAttachedToWindow(View v) {
    ChartConfigApplier.applyConfig(config, chart);
  }

  @Override
  public void onViewDetachedFromWindow(View v) {
    reset(chart, config);
  }

  private static void reset(BaseChart chart, ChartConfig config) {
    // Only keys named in the config are touched, so renderers under other keys stay in place.
    for (Object key : config.renderers.keySet()) {
      chart.setRenderer((String) key, null);
    }

    for (Object behaviorKey : config.behaviors.keySet()) {
      // A key the chart no longer holds is skipped. For a found behavior, b is called with the
      // chart, and then the first other entry holding the same instance is removed too.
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
