/*
 * Draws bar charts on a view. update stores a copy of the series list and adds zero to each
 * AxisSeries so the bars have a base. draw hands on to the base renderer and asks for a redraw.
 * onDraw then lays out one rectangle per datum from each series' domain and measure scales.
 * Nothing is drawn until update has given series, since the list starts empty.
 */
package com.google.android.libraries.aplos.chart.bar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.google.android.libraries.aplos.chart.AxisSeries;
import com.google.android.libraries.aplos.chart.BaseChart;
import com.google.android.libraries.aplos.chart.SeriesAccessors;
import com.google.android.libraries.aplos.chart.common.BaseRenderer;
import com.google.android.libraries.aplos.chart.common.selection.ChartCallbacks;
import com.google.android.libraries.aplos.chart.common.scale.AxisScale;
import com.google.android.libraries.aplos.data.Accessor;
import com.google.android.libraries.aplos.data.AccessorKey;
import com.google.android.libraries.aplos.data.ChartSeries;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws each series as vertical bars from the measure axis's zero to each value; the series of a
 * domain value stand side by side in its band, each band filled to the style's width.
 */
public class BarRendererLayer<T, D> extends BaseRenderer<T, D> {
  public final BarStyle style;
  private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF bar = new RectF();
  private List<SeriesAccessors<T, D>> series = new ArrayList<>();

  public BarRendererLayer(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    this.style = BarStyle.fromAttributes(context, attrs, defStyle);
  }

  public BarRendererLayer(Context context, BarStyle style) {
    super(context, false);
    this.style = style;
  }

  @Override
  public void update(List<SeriesAccessors<T, D>> series, ChartCallbacks<T, D> callbacks) {
    // A new list, so later changes to the caller's list do not alter what onDraw walks.
    this.series = new ArrayList<>(series);
    // The bars grow from zero, so zero is kept on every measure axis.
    for (SeriesAccessors<T, D> s : series) {
      if (s instanceof AxisSeries) {
        ((AxisSeries<T, D>) s).addValue(0d);
      }
    }
  }

  @Override
  public void draw(BaseChart<T, D> chart, List<AxisSeries<T, D>> axisSeries,
      ChartCallbacks<T, D> callbacks) {
    super.draw(chart, axisSeries, callbacks);
    // Requests a new onDraw pass so the bars are drawn again after this call.
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    int count = series.size();
    for (int si = 0; si < count; si++) {
      SeriesAccessors<T, D> s = series.get(si);
      AxisScale<D> domainScale = s.getDomainProvider();
      AxisScale<Double> measureScale = s.getDoubleProvider();
      Accessor<T, D> domain = s.getValueAccessor();
      Accessor<T, Double> measure = s.getMeasureAccessor();
      // A skipped series still counts in count, so its slot in each group stays empty.
      if (domainScale == null || measureScale == null || domain == null || measure == null) {
        continue;
      }
      ChartSeries<T, D> data = s.getSeriesData();
      @SuppressWarnings("unchecked")
      Accessor<T, Integer> colors = (Accessor<T, Integer>) data.accessors.values.get(AccessorKey.COLOR);
      float band = domainScale.getBandWidth();
      // A scale without bands reports 0, as a numeric AxisScaleImpl does, so bars fall back to a
      // fixed band of 20 times pixelSize.
      if (band <= 0) {
        band = 20f * style.pixelSize;
      }
      float groupWidth = style.scale != null ? style.scale.map(band) : band * 0.7f;
      // The group is split evenly by series: band 100 with no style.scale gives groupWidth 70 and,
      // with two series, barWidth 35.
      float barWidth = groupWidth / count;
      float zero = measureScale.apply(0d);
      for (int i = 0; i < data.data.size(); i++) {
        T datum = data.data.get(i);
        Double value = measure.get(datum, i, data);
        if (value == null) {
          continue;
        }
        Integer color = colors == null ? null : colors.get(datum, i, data);
        barPaint.setColor(color == null ? style.defaultColor : color);
        // Centres the group on the domain value, then steps over by series index: a centre of 150
        // gives lefts of 115 and 150 for series 0 and 1.
        float left = domainScale.apply(domain.get(datum, i, data)) - groupWidth / 2 + si * barWidth;
        float top = measureScale.apply(value);
        // min and max keep top above bottom whether the value maps above or below the zero line,
        // so negative values hang down from it.
        bar.set(left, Math.min(top, zero), left + barWidth, Math.max(top, zero));
        if (style.rounded) {
          canvas.drawRoundRect(bar, style.cornerRadius, style.cornerRadius, barPaint);
        } else {
          canvas.drawRect(bar, barPaint);
        }
      }
    }
  }
}
