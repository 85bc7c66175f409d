package com.google.android.libraries.aplos.chart.common.legend;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.libraries.aplos.data.Accessor;
import com.google.android.libraries.aplos.data.AccessorKey;
import com.google.android.libraries.aplos.data.ChartSeries;
import com.google.android.libraries.aplos.chart.BaseChart;
import com.google.android.libraries.aplos.chart.AxisSeries;
import com.google.android.libraries.aplos.chart.common.ChartRenderer;
import com.google.android.libraries.aplos.chart.common.MarkerRenderer;
import com.google.android.libraries.aplos.chart.common.selection.ChartCallbacks;
import com.google.android.libraries.aplos.chart.common.selection.EntryState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Renders a legend for a set of series so that each legend entry uses the colors
 * associated with the first data label in a series.
 * 
 * @param <T> the series input type
 * @param <D> the domain value type
 */
public class SeriesLegend<T, D> extends BaseOrdinalLegend<T, D> {
  public SeriesLegend(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected final List<LegendEntry<T, D>> createEntries(BaseChart<T, D> chart,
      Map<String, List<AxisSeries<T, D>>> stackedData, ChartCallbacks<T, D> callbacks) {
    // One entry per visible series, across all stacks in map iteration order. Hidden series get no
    // entry.
    List<LegendEntry<T, D>> outRows = new ArrayList<LegendEntry<T, D>>();
    Iterator<List<AxisSeries<T, D>>> seriesListItr = stackedData.values().iterator();
    while (seriesListItr.hasNext()) {
      Iterator<AxisSeries<T, D>> seriesItr = seriesListItr.next().iterator();
      while (seriesItr.hasNext()) {
        AxisSeries<T, D> series = seriesItr.next();
        ChartSeries<T, D> chartSeries = series.getSeriesData();
        if (chartSeries.hidden) {
          continue;
        }

        Accessor<T, D> domainAccessor = series.getValueAccessor();

        // If there's only one value in the series, use it and ignore the states.
        if (chartSeries.data.size() == 1) {
          // A single-point series is always MATCHED, whatever the callbacks report.
          int index = 0;
          @SuppressWarnings("unchecked")
          T t = chartSeries.data.get(index);
          outRows.add(createEntry(chart, series, t, index, EntryState.MATCHED));
          continue;
        }

        // If there are no data point states return an entry which is representative of
        // the whole series.
        if (!callbacks.hasStates()) {
          // A null datum with index -1 gives an entry with no value, so its valueText stays null.
          outRows.add(createEntry(chart, series, null, -1, EntryState.DEFAULT));
          continue;
        }

        // If possible, use the first matching data point. If the series isn't under any
        // current filter, show it as "not matched".
        int index = -1;
        int matchedState = EntryState.NOT_MATCHED;
        Iterator<T> dataItr = chartSeries.data.iterator();
        while (dataItr.hasNext()) {
          T t = dataItr.next();
          ++index;
          D domainValue = domainAccessor.get(t, index, chartSeries);
          int state = callbacks.getState(chartSeries, domainValue);
          if (state == EntryState.MATCHED) {
            outRows.add(createEntry(chart, series, t, index, EntryState.MATCHED));
            matchedState = EntryState.MATCHED;
            break;
          }
        }
        if (matchedState != EntryState.MATCHED) {
          outRows.add(createEntry(chart, series, null, -1, EntryState.NOT_MATCHED));
        }
      }
    }
    return outRows;
  }

  @Override
  protected final boolean hasVaryingValues(Map<String, List<AxisSeries<T, D>>> stackedData) {
    // True when any series has other than exactly one point, or when single-point series differ in
    // label. E.g. labels "A","A" give false and "A","B" give true.
    Object label = null;
    for (List<AxisSeries<T, D>> serieses : stackedData.values()) {
      for (AxisSeries<T, D> series : serieses) {
        ChartSeries<T, D> chartSeries = series.getSeriesData();
        if (chartSeries.data.size() != 1) {
          return true;
        }

        Accessor<T, D> domainAccessor = series.getValueAccessor();
        // look for different single label values
        D firstLabel = domainAccessor.get(chartSeries.data.get(0), 0, chartSeries);
        if (label != null) {
          if (!label.equals(firstLabel)) {
            return true;
          }
        } else {
          label = firstLabel;
        }
      }
    }
    return false;
  }

  @SuppressWarnings("unchecked")
  private static <T, D> LegendEntry<T, D> createEntry(BaseChart<T, D> chart, AxisSeries<T, D> series,
      T t, int index, int state) {
    ChartSeries<T, D> chartSeries = series.getSeriesData();
    Accessor<T, D> domainAccessor = series.getValueAccessor();
    D domainValue = t != null ? domainAccessor.get(t, index, chartSeries) : null;
    Double value = t != null
        ? ((Accessor<T, Double>) chartSeries.accessors.byKey.get(AccessorKey.VALUE))
            .get(t, index, chartSeries)
        : null;
    // Also runs when t is null and index is -1, so the series-index accessor has to accept that
    // input.
    int seriesIndex = ((Accessor<T, Integer>) chartSeries.accessors.byKey.get(AccessorKey.SERIES_INDEX))
        .get(t, index, chartSeries);
    String seriesName = series.getName();
    ChartRenderer<T, D> seriesRenderer =
        chart.rendererMap.get(seriesName == null ? "__DEFAULT__" : seriesName);
    MarkerRenderer<T> style = seriesRenderer.getMarkerRenderer();
    // The entry label is the series name.
    return new LegendEntry<>(chartSeries.name, chartSeries, value, seriesIndex, style, state);
  }
}
