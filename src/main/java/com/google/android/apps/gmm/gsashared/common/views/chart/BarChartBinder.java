/*
 * Binds a ChartConfig to a BaseCartesianChart for the BAR_CHART_PROPERTIES key. Binding swaps in
 * new attach and layout listeners built from the config and tags the chart with a ChartClearer for
 * that config. It applies the config at once when the chart is attached, and otherwise leaves that
 * to the attach listener. Unbinding removes both listeners, then runs and drops the stored
 * clearer. Either overload returns false for other keys or for views that are not charts, and
 * binding also needs a ChartConfig value.
 */
package com.google.android.apps.gmm.gsashared.common.views.chart;

import android.support.v4.view.ac;
import android.view.View;

import com.google.android.apps.maps.R;
import com.google.android.libraries.aplos.chart.BaseCartesianChart;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dz;
import com.google.android.libraries.curvular.ec;
import javax.inject.Inject;

public final class BarChartBinder implements ec {
  private final ChartConfigApplier applier;

  @Inject
  public BarChartBinder(ChartConfigApplier applier) {
    this.applier = applier;
  }

  /**
   * Handles bar chart attributes. Applies the config when the chart gets attached to a window,
   * or right away when it already is.
   */
  @Override
  public boolean a(dz element, Object valueBinding, cy<?> itemPresenter) {
    View view = itemPresenter.g;
    if (element instanceof BarChartKey) {
      switch ((BarChartKey) element) {
        case BAR_CHART_PROPERTIES:
          if (view instanceof BaseCartesianChart && valueBinding instanceof ChartConfig) {
            ChartConfig config = (ChartConfig) valueBinding;
            BaseCartesianChart chart = (BaseCartesianChart) view;

            // Registered before the immediate apply, so a later detach undoes this config and a
            // reattach applies it again.
            ChartConfigApplier.attachChangeListeners(
                chart,
                new ChartAttachListener(config, chart),
                new ChartLayoutListener(chart));
            // The clearer carries the config, so unbinding can undo it without being given the
            // value.
            chart.setTag(R.id.bar_chart_clearer, new ChartClearer(chart, config));

            // Apply right away if the chart is already attached.
            if (ac.J(chart)) {
              ChartConfigApplier.applyConfig(config, chart);
            }
            return true;
          }
          break;
        default:
          break;
      }
    }

    return false;
  }

  @Override
  public boolean a(dz element, cy<?> itemPresenter) {
    View view = itemPresenter.g;
    if (element instanceof BarChartKey) {
      switch ((BarChartKey) element) {
        case BAR_CHART_PROPERTIES:
          if (view instanceof BaseCartesianChart) {
            BaseCartesianChart chart = (BaseCartesianChart) view;

            // Nulls remove the earlier listeners and leave both listener tags null.
            ChartConfigApplier.attachChangeListeners(chart, null, null);
            Runnable clearer = (Runnable) chart.getTag(R.id.bar_chart_clearer);
            // Cleared after running, so a second unbind finds no clearer and leaves the chart
            // alone.
            if (clearer != null) {
              clearer.run();
              chart.setTag(R.id.bar_chart_clearer, null);
            }
            return true;
          }
          break;
        default:
          break;
      }
    }

    return false;
  }
}
