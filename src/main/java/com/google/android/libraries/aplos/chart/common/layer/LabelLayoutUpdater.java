/*
 * Rebuilds a LabelLayer's labels on each series update. For every series in every list of the map,
 * it reads the measure and measure-offset accessors for each datum, maps them through the measure
 * scale and the domain value through the domain scale, and formats one label. It lets the
 * positioner adjust each label, and when stackLabels is on, consecutive data with equal values
 * share one label. The labels of all series then pass through the layer's filter, whose result
 * replaces the list.
 */
package com.google.android.libraries.aplos.chart.common.layer;

import com.google.android.libraries.aplos.chart.SeriesAccessors;
import com.google.android.libraries.aplos.chart.common.NoOpChartLifecycleListener;
import com.google.android.libraries.aplos.chart.common.selection.ChartCallbacks;
import com.google.android.libraries.aplos.chart.common.scale.AxisScale;
import com.google.android.libraries.aplos.data.Accessor;
import com.google.android.libraries.aplos.data.AccessorKey;
import com.google.android.libraries.aplos.data.ChartSeries;
import com.google.android.libraries.aplos.data.accessors.ConstantAccessor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

final class LabelLayoutUpdater extends NoOpChartLifecycleListener {
  private final LabelLayer layer;

  LabelLayoutUpdater(LabelLayer layer) {
    this.layer = layer;
  }

  @Override
  public final void onUpdateSeries(Map seriesMap, ChartCallbacks chartCallbacks) {
    final LabelLayer<?, ?> layer = this.layer;
    // The list is cleared first, so labels from an earlier update never survive; the orientation
    // follows the chart's reversed axes.
    layer.labels.clear();
    layer.positioner.horizontal = layer.chart.reverseMeasureAxes;

    for (List<SeriesAccessors> list : (Collection<List<SeriesAccessors>>) seriesMap.values()) {
      for (SeriesAccessors series : list) {
        final List<LayerLabel> labels = layer.labels;
        LabelPositioner positioner = layer.positioner;
        LabelFormatter formatter = layer.formatter;

        ChartSeries chartSeries = series.getSeriesData();
        List<LayerLabel> seriesLabels = new ArrayList<LayerLabel>(chartSeries.data.size());
        LayerLabel lastLabel = null;
        AxisScale valueRange = series.getDoubleProvider();
        AxisScale domain = series.getDomainProvider();
        int pos = domain.getRangeStart();
        // A missing measure offset becomes a constant 0, so unstacked series use their plain
        // measure.
        Accessor primary = (Accessor) chartSeries.accessors.map.get(AccessorKey.MEASURE);
        Accessor secondary = (Accessor) chartSeries.accessors.map.get(AccessorKey.MEASURE_OFFSET);
        if (secondary == null) {
          secondary = new ConstantAccessor(0d);
        }
        Accessor valueAccessor = series.getValueAccessor();
        float width = domain.getBandWidth();

        // A datum whose measure is null makes no label and leaves pos and lastLabel unchanged.
        for (int i = 0; i < chartSeries.data.size(); i++) {
          Object d = chartSeries.data.get(i);
          Object val = valueAccessor.get(d, i, chartSeries);
          Double x = (Double) primary.get(d, i, chartSeries);
          Double y = (Double) secondary.get(d, i, chartSeries);
          if (x != null) {
            // Here x holds the measure and y the offset, not screen coordinates; for example,
            // measure 3 with offset 2 gives value 5.
            Double value = y.doubleValue() == 0.0d ? x.doubleValue() : x.doubleValue() + y.doubleValue();
            // In horizontal mode the measure scale gives the vertical pixel and the domain scale
            // the horizontal one; otherwise the roles swap.
            int yPos = positioner.horizontal
                ? Math.round(valueRange.applyWithOffset(x, y))
                : Math.round(domain.apply(val));
            int xPos = positioner.horizontal
                ? Math.round(domain.apply(val))
                : Math.round(valueRange.applyWithOffset(x, y));
            // Consecutive stacked labels with the same value are merged into one.
            if (positioner.stackLabels && lastLabel != null && lastLabel.value == value) {
              pos = !positioner.horizontal ? yPos : xPos;
            } else {
              // A label is positioned only when the next distinct label starts, or after the loop,
              // so pos has already been updated by every datum merged into it.
              if (lastLabel != null) {
                positioner.positionLabel(lastLabel, width, pos);
              }
              chartSeries.data.size();
              CharSequence text = formatter.format(value);
              // The draw point is the pixel point shifted by the offset on y, while the width and
              // height fields store the unshifted pixel coordinates.
              lastLabel = new LayerLabel(text, xPos, positioner.offset + yPos, xPos, yPos, value);

              seriesLabels.add(lastLabel);
              if (!positioner.horizontal) {
                pos = yPos;
              } else {
                pos = xPos;
              }
            }
          }
        }
        if (lastLabel != null) {
          positioner.positionLabel(lastLabel, width, pos);
        }
        // Each series' labels are appended in data order after those of earlier series.
        labels.addAll(seriesLabels);
      }
    }
    LabelFilter filter = layer.filter;
    List<LayerLabel> labels = layer.labels;
    layer.getPaddingLeft();
    layer.getPaddingTop();
    layer.getWidth();
    layer.getPaddingRight();
    layer.getHeight();
    layer.getPaddingBottom();
    // The filter's returned list replaces the layer's list; the default identity filter returns
    // the same list.
    layer.labels = filter.filterLabels(labels);
  }
}
