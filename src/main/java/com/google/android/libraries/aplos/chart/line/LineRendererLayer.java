/*
 * Draws each series as one path through its points, mapped to pixels by the series' domain and
 * measure scales. update keeps a copy of the series list, draw asks for a redraw, and onDraw later
 * reads that stored list. A series is skipped if either scale or either accessor is null. Each
 * datum's color, when its series gives one, carries forward to later points. The whole line is
 * drawn once, in the last color seen.
 */
package com.google.android.libraries.aplos.chart.line;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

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

/** Draws each series as a line through its points, scaled by the series' domain and measure axes. */
public class LineRendererLayer<T, D> extends BaseRenderer<T, D> {
  public final LineRendererConfig config;
  /**
   * Its style, width and join are fixed in the constructor, and only its color changes per series.
   */
  public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  /**
   * One path reused for every series and cleared with rewind, so drawing allocates no new path
   * each frame.
   */
  private final Path path = new Path();
  private List<SeriesAccessors<T, D>> series = new ArrayList<>();
  /**
   * The color used until a datum's color accessor returns a non-null value.
   */
  private static final int DEFAULT_COLOR = 0xFF4285F4;

  public LineRendererLayer(Context context, LineRendererConfig config) {
    super(context, false);
    this.config = config;
    linePaint.setStyle(Paint.Style.STROKE);
    linePaint.setStrokeWidth(config.lineWidth);
    linePaint.setStrokeJoin(Paint.Join.ROUND);
  }

  @Override
  public void update(List<SeriesAccessors<T, D>> series, ChartCallbacks<T, D> callbacks) {
    // Copies the list, so the series drawn don't change if the caller later edits its own list.
    this.series = new ArrayList<>(series);
  }

  @Override
  public void draw(BaseChart<T, D> chart, List<AxisSeries<T, D>> axisSeries,
      ChartCallbacks<T, D> callbacks) {
    super.draw(chart, axisSeries, callbacks);
    // invalidate only schedules onDraw; the series stored by update are what get painted.
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    for (SeriesAccessors<T, D> s : series) {
      AxisScale<D> domainScale = s.getDomainProvider();
      AxisScale<Double> measureScale = s.getDoubleProvider();
      Accessor<T, D> domain = s.getValueAccessor();
      Accessor<T, Double> measure = s.getMeasureAccessor();
      if (domainScale == null || measureScale == null || domain == null || measure == null) {
        continue;
      }
      ChartSeries<T, D> data = s.getSeriesData();
      // COLOR accessors are stored untyped in the series' map and are assumed to return Integer
      // colors.
      @SuppressWarnings("unchecked")
      Accessor<T, Integer> colors = (Accessor<T, Integer>) data.accessors.values.get(AccessorKey.COLOR);
      // rewind clears the previous series' path but keeps its storage for reuse.
      path.rewind();
      boolean started = false;
      int color = DEFAULT_COLOR;
      for (int i = 0; i < data.data.size(); i++) {
        T datum = data.data.get(i);
        Double value = measure.get(datum, i, data);
        if (value == null) {
          // A missing value breaks the line.
          started = false;
          continue;
        }
        // The color accessor is called a second time to read the value it just checked. Its value
        // stays in effect for later data that has no color.
        if (colors != null && colors.get(datum, i, data) != null) {
          color = colors.get(datum, i, data);
        }
        float x = domainScale.apply(domain.get(datum, i, data));
        float y = measureScale.apply(value);
        if (started) {
          path.lineTo(x, y);
        } else {
          path.moveTo(x, y);
          started = true;
        }
        // Points are drawn at once in the current datum's color, but the line is stroked only
        // after the loop.
        if (config.drawPoints) {
          pointPaint.setColor(color);
          canvas.drawCircle(x, y, config.pointRadius, pointPaint);
        }
      }
      // Every segment of the series gets the last color set, so a per-datum color affects the line
      // only when it is the final one.
      linePaint.setColor(color);
      canvas.drawPath(path, linePaint);
    }
  }
}
