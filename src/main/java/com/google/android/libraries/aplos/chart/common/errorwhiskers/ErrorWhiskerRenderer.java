/*
 * Turns chart series into error whiskers and draws them. draw() widens each measure axis so every
 * whisker range fits, and update() keeps one WhiskerSeriesSwitcher per series id, reusing
 * switchers across updates and giving vanished series an empty data set. setAnimationPercent()
 * steps each switcher and drops those left with no points. onDraw() then hands each point's
 * position, low and high ends and color to the WhiskerPainter, reading the map, orientation and
 * clip bounds that the other calls leave behind.
 */
package com.google.android.libraries.aplos.chart.common.errorwhiskers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.google.android.libraries.aplos.chart.AxisSeries;
import com.google.android.libraries.aplos.chart.BaseCartesianChart;
import com.google.android.libraries.aplos.chart.BaseChart;
import com.google.android.libraries.aplos.chart.SeriesAccessors;
import com.google.android.libraries.aplos.chart.common.BaseRenderer;
import com.google.android.libraries.aplos.chart.common.HardwareFeature;
import com.google.android.libraries.aplos.chart.common.HardwareLayerHelper;
import com.google.android.libraries.aplos.chart.common.PercentAnimatable;
import com.google.android.libraries.aplos.chart.common.ScaleFactors;
import com.google.android.libraries.aplos.chart.common.selection.ChartCallbacks;
import com.google.android.libraries.aplos.data.Accessor;
import com.google.android.libraries.aplos.data.AccessorKey;
import com.google.android.libraries.aplos.data.ChartSeries;
import com.google.android.libraries.aplos.data.accessors.ConstantAccessor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Renderer for ErrorBars. This class is responsible for reading the series data being passed in
 * and determining what needs to be rendered given the configuration. It delegates all of the
 * actual drawing related logic to an implementation of WhiskerPainter.
 *
 * @param <T> data type.
 * @param <D> domain type.
 */
public class ErrorWhiskerRenderer<T, D> extends BaseRenderer<T, D> implements PercentAnimatable {
  /**
   * Whisker painter.
   */
  private WhiskerPainter painter;

  /**
   * Paint to use for drawing whiskers.
   */
  private Paint paint = new Paint();

  /**
   * Map of whisker series switchers belonging to this, keyed by series id.
   */
  private final Map<String, WhiskerSeriesSwitcher<T, D>> seriesMap =
      new LinkedHashMap<String, WhiskerSeriesSwitcher<T, D>>();

  /**
   * Series factory which determines the renderable series type.
   */
  private WhiskerSeriesFactory<T, D> seriesFactory;

  /**
   * Orientation passed to the painter and set in draw(): 0 when the chart's measure axes are
   * reversed, else 1. DefaultWhiskerPainter draws the main line along y at x = position for 0, and
   * along x at y = position for 1.
   */
  private int indexOffset = 0;

  /**
   * Plot area inside the padding, recomputed in update(). It serves both as the canvas clip and as
   * the painter's per-whisker visibility test.
   */
  private RectF clipBounds = new RectF();

  /**
   * AccessorKey for the start of the error range given a data point, represented as a delta
   * from the value returned by the measure accessor.
   */
  public static final AccessorKey<Double> START_DELTA_KEY =
      new AccessorKey<Double>("aplos.error_delta.start");

  /**
   * AccessorKey for the end of the error range given a data point, represented as a delta
   * from the value returned by the measure accessor.
   */
  public static final AccessorKey<Double> END_DELTA_KEY =
      new AccessorKey<Double>("aplos.error_delta.end");

  /**
   * Both constructors finish through initialize(), so the painter, series factory and stroke paint
   * exist before any draw.
   */
  public ErrorWhiskerRenderer(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    initialize();
  }

  public ErrorWhiskerRenderer(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initialize();
  }

  /**
   * Initializes the renderer for first use.
   */
  private final void initialize() {
    // The painter sets the shared static ScaleFactors.density from the same context on its own, so
    // creating it before the assignment below still gives 10 dp caps.
    painter = new DefaultWhiskerPainter(getContext());
    seriesFactory = new DefaultWhiskerSeriesFactory(0, 0);
    Paint paint = this.paint;
    Context context = getContext();
    if (context != null) {
      DisplayMetrics metrics = context.getResources().getDisplayMetrics();
      ScaleFactors.density = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
          metrics);
    }
    // Stroke is 2 dp; with a density of 3 the line is 6 px wide. With a null context, whatever
    // density was last stored is used.
    float lineWidth = ScaleFactors.density * 2;
    paint.setStrokeWidth(lineWidth);
    this.paint.setAntiAlias(true);
  }

  @Override
  public final void draw(
      BaseChart<T, D> chart,
      List<AxisSeries<T, D>> series,
      ChartCallbacks<T, D> callbacks) {
    super.draw(chart, series, callbacks);
    if (!(chart instanceof BaseCartesianChart)) {
      throw new IllegalArgumentException(
          "ErrorWhiskers only work on cartesian charts.");
    }
    BaseCartesianChart cartesianChart = (BaseCartesianChart) chart;
    indexOffset = cartesianChart.reverseMeasureAxes ? 0 : 1;
    for (AxisSeries<T, D> entry : series) {
      ChartSeries<T, D> data = entry.getSeriesData();
      // Missing offset and delta accessors count as 0; the measure accessor is used as found.
      Accessor measureAccessor = data.accessors.map.get(AccessorKey.MEASURE);
      Accessor measureOffsetAccessor = data.accessors.map.get(AccessorKey.MEASURE_OFFSET);
      if (measureOffsetAccessor == null) {
        measureOffsetAccessor = new ConstantAccessor(0.0);
      }
      Accessor startAccessor = data.accessors.map.get(START_DELTA_KEY);
      if (startAccessor == null) {
        startAccessor = new ConstantAccessor(0.0);
      }
      Accessor endAccessor = data.accessors.map.get(END_DELTA_KEY);
      if (endAccessor == null) {
        endAccessor = new ConstantAccessor(0.0);
      }
      // Both ends of each whisker feed the range, since a start delta need not be below the end
      // delta. For example, measure 5, offset 1, start delta -2 and end delta 3 give base 6 and
      // ends 4 and 9.
      double min = Double.MAX_VALUE;
      double max = -Double.MAX_VALUE;
      for (int i = 0; i < data.data.size(); i++) {
        T item = data.data.get(i);
        double base = (Double) measureAccessor.get(item, i, data)
            + (Double) measureOffsetAccessor.get(item, i, data);
        double start = base + (Double) startAccessor.get(item, i, data);
        min = Math.min(min, start);
        max = Math.max(max, start);
        double end = base + (Double) endAccessor.get(item, i, data);
        min = Math.min(min, end);
        max = Math.max(max, end);
      }
      // For ErrorWhiskers, make sure the measure axes make room for the full ranges.
      entry.addValue(Double.valueOf(min));
      entry.addValue(Double.valueOf(max));
    }
  }

  @Override
  public final void update(
      List<SeriesAccessors<T, D>> accessors,
      ChartCallbacks<T, D> callbacks) {
    // Copy of the old switchers. Each series still present is taken out of it, so whatever remains
    // belongs to series that have vanished.
    Map<String, WhiskerSeriesSwitcher<T, D>> stale =
        new LinkedHashMap<String, WhiskerSeriesSwitcher<T, D>>(seriesMap);
    seriesMap.clear();
    for (SeriesAccessors<T, D> entry : accessors) {
      ChartSeries<T, D> series = entry.getSeriesData();
      // Reusing the switcher for a known id keeps its current pixels, so new data animates from
      // where the whisker is now.
      WhiskerSeriesSwitcher<T, D> switcher = stale.remove(series.id);
      if (switcher == null) {
        switcher = new WhiskerSeriesSwitcher<T, D>(seriesFactory);
      }
      // The inherited hasData flag is passed as the animate argument, choosing the switcher's
      // animated or static series.
      switcher.updateSeries(entry.getDomainProvider(), entry.getDoubleProvider(),
          entry.getValueAccessor(), series, hasData);
      seriesMap.put(series.id, switcher);
    }
    for (Map.Entry<String, WhiskerSeriesSwitcher<T, D>> entry : stale.entrySet()) {
      String id = entry.getKey();
      WhiskerSeriesSwitcher<T, D> switcher = entry.getValue();
      // A vanished series gets an empty series with null scales and stays in the map until
      // setAnimationPercent finds it empty. Being put after the live series, it is drawn after
      // them.
      ChartSeries<T, D> blank = new ChartSeries<T, D>(id, new ArrayList<T>());
      switcher.updateSeries(null /* domain */, null /* axis */, null /* accessor */,
          blank, hasData);
      seriesMap.put(id, switcher);
    }
    // For example, a 100x50 view with padding 8 on every side gives the clip (8, 8, 92, 42).
    clipBounds.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
        getHeight() - getPaddingBottom());
  }

  @Override
  public final void setAnimationPercent(float percent) {
    // An explicit iterator allows removal while looping; a switcher is dropped only after the
    // fraction is applied and its active series is empty.
    Iterator<WhiskerSeriesSwitcher<T, D>> itr = seriesMap.values().iterator();
    while (itr.hasNext()) {
      WhiskerSeriesSwitcher<T, D> switcher = itr.next();
      switcher.setAnimationPercent(percent);
      if (switcher.activeSeries.size() == 0) {
        itr.remove();
      }
    }
    invalidate();
  }

  @Override
  protected final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // The canvas clip is set only where hardware support for CLIP_PATH is reported. The painter
    // still skips whiskers whose box misses clipBounds.
    final boolean doClip = HardwareLayerHelper.supportsHardwareAcceleration(
        this, HardwareFeature.CLIP_PATH);
    if (doClip) {
      // save and restore sit under the same flag, so the clip does not carry into later drawing on
      // this canvas.
      canvas.save();
      canvas.clipRect(clipBounds);
    }
    for (WhiskerSeriesSwitcher<T, D> switcher : seriesMap.values()) {
      for (int i = 0; i < switcher.activeSeries.size(); i++) {
        // The shared paint is recoloured before each whisker, so its color holds only for that
        // call.
        paint.setColor(switcher.activeSeries.getColor(i));
        painter.drawWhisker(canvas, indexOffset, switcher.activeSeries.getPosition(i),
            switcher.activeSeries.getLowOffset(i), switcher.activeSeries.getHighOffset(i),
            clipBounds, paint);
      }
    }
    if (doClip) {
      canvas.restore();
    }
  }
}
