package com.google.android.libraries.aplos.chart.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.google.android.libraries.aplos.AplosAttributes;
import com.google.android.libraries.aplos.chart.BaseCartesianChart;
import com.google.android.libraries.aplos.chart.BaseChart;
import com.google.android.libraries.aplos.chart.common.axis.BaseAxis;
import com.google.android.libraries.aplos.chart.common.axis.TickDirection;

/**
 * Image that's added to an axis to highlight a range of values.
 *
 * @param <T> Data class of the content behind the highlighted range.
 * @param <D> Shared data class between the axes on the chart. This is the class that's used to
 *    hold the start and end position of the highlighted range.
 * @param <A> Concrete subclass type.
 */
abstract class AxisRangeHighlighter<T, D, A extends AxisRangeHighlighter<T, D, A>> extends
    View implements PercentAnimatable, ChartAttachListener<T, D> {
  /** Whether to draw lines at the edges of the highlighted region. */
  private final boolean drawLines = true;
  /** Paint for drawing the edge. */
  private final Paint strokePaint = new Paint();;
  /** Whether to draw color over the range. */
  private final boolean drawFill = true;
  /** Paint for drawing the fill. */
  private final Paint fillPaint = new Paint();
  /** Whether to turn on the highlighted range. */
  public boolean enabled = false;
  /** If true, the current range is drawn. */
  public boolean hasRange;

  /** Value that the range starts at. */
  public D startValue;
  /** Value that the range ends at. */
  public D endValue;

  /** Orientation of the view that the line appears on. */
  public int orientation;

  /**
   * Set only by onAttach, after checking that the chart is a BaseCartesianChart.
   */
  public BaseCartesianChart<T, D, ?> chart;
  /** Minimum visible bound of the chart graphical area. */
  public float minBound;
  /** Maximum visible bound of the chart graphical area. */
  public float maxBound;

  public float extent;
  /** Current animated start position. */
  public float currentStart;
  /** Current animated end position. */
  public float currentEnd;
  /**
   * Animation endpoints. setAnimationPercent moves currentStart and currentEnd from the from
   * values to the to values.
   */
  public float fromStart;
  public float fromEnd;
  public float toStart;
  public float toEnd;

  /** Receives chart lifecycle events. */
  private final ChartLifecycleListener<T, D> listener = new HighlighterUpdater<T, D>(this);

  /**
   * Constructor for creating/inflating this view.
   */
  AxisRangeHighlighter(
      Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // Spans the chart's draw area, so the highlight can cover the whole plot.
    ChartLayoutParams params = new ChartLayoutParams(-1, (byte) 2);
    params.fillParent = true;
    setLayoutParams(params);

    Context viewContext = getContext();
    if (viewContext != null) {
      // Updates the shared density used by other chart classes. The stroke is 2 dp, for example 4
      // pixels at density 2.
      ScaleFactors.density = TypedValue.applyDimension(
          TypedValue.COMPLEX_UNIT_DIP, 1.0F, viewContext.getResources().getDisplayMetrics());
    }
    strokePaint.setStrokeWidth(ScaleFactors.density * 2);
    strokePaint.setAntiAlias(true);
    strokePaint.setStyle(Paint.Style.STROKE);
    strokePaint.setDither(true);
    fillPaint.setAntiAlias(true);
    fillPaint.setStyle(Paint.Style.FILL);
    fillPaint.setDither(true);

    TypedArray a =
        context.obtainStyledAttributes(attrs, AplosAttributes.RANGE_HIGHLIGHTER, defStyle, 0);
    strokePaint.setColor(a.getColor(AplosAttributes.RANGE_HIGHLIGHTER_STROKE_COLOR, Color.GRAY));
    // The default fill is gray at alpha 30 of 255, so the fill stays translucent over the chart
    // content.
    int fillColor = Color.argb(30, Color.red(Color.GRAY), Color.green(Color.GRAY), Color
        .blue(Color.GRAY));
    fillPaint.setColor(a.getColor(AplosAttributes.RANGE_HIGHLIGHTER_FILL_COLOR, fillColor));
    enabled = a.getBoolean(AplosAttributes.RANGE_HIGHLIGHTER_ENABLED, false);
    self();
    // Recycled after the last attribute read. The array must not be used after this.
    a.recycle();
  }

  @Override
  public final void setAnimationPercent(float percent) {
    // Linear interpolation. Percent 0 gives the from values and 1 gives the to values. Example:
    // fromStart 0, toStart 100, percent 0.25 gives 25.
    currentStart = fromStart + percent * (toStart - fromStart);
    currentEnd = fromEnd + percent * (toEnd - fromEnd);
    invalidate();
  }

  // Returns the axis of this highlighter.
  abstract BaseAxis<D, ?> getAxis();

  @Override
  public final void onDraw(Canvas canvas) {
    // Nothing is drawn until a range has been set.
    if (!hasRange) {
      return;
    }
    // Skip drawing only when both ends lie past the same bound. A range that covers the whole
    // visible area still draws, clamped to the bounds.
    if ((currentStart > maxBound && currentEnd > maxBound)
        || (currentStart < minBound && currentEnd < minBound)) {
      // We are not drawing any part of this.
      return;
    }

    // A zero-width range draws only the start line, with no fill and no second line.
    boolean range = currentStart != currentEnd;
    // Edge lines are drawn only for ends inside the bounds. The fill uses clamped positions, so a
    // partly visible range fills only the visible part.
    boolean start = currentStart >= minBound && currentStart <= maxBound;
    float realCurrentStart = Math.max(minBound, Math.min(maxBound, currentStart));
    boolean end = currentEnd >= minBound && currentEnd <= maxBound;
    float realCurrentEnd = Math.max(minBound, Math.min(maxBound, currentEnd));
    // On horizontal axes, positions are x coordinates and lines run vertically inside the padding.
    if (orientation == TickDirection.BOTTOM || orientation == TickDirection.TOP) {
      // If on the bottom or top axis, draw in x axis.
      if (drawFill && range) {
        canvas.drawRect(realCurrentStart, getPaddingTop(),
            realCurrentEnd, getHeight() - getPaddingBottom(), fillPaint);
      }

      if (drawLines && start) {
        canvas.drawLine(realCurrentStart, getPaddingTop(),
            realCurrentStart, getHeight() - getPaddingBottom(), strokePaint);
      }

      if (drawLines && end && range) {
        canvas.drawLine(realCurrentEnd, getPaddingTop(),
            realCurrentEnd, getHeight() - getPaddingBottom(), strokePaint);
      }
    } else {
      // On other axes, positions are y coordinates and lines run horizontally inside the padding.
      if (drawFill && range) {
        canvas.drawRect(getPaddingLeft(), realCurrentStart,
            getWidth() - getPaddingRight(), realCurrentEnd, fillPaint);
      }

      if (drawLines && start) {
        canvas.drawLine(getPaddingLeft(), realCurrentStart,
          getWidth() - getPaddingRight(), realCurrentStart, strokePaint);
      }

      if (drawLines && end && range) {
        canvas.drawLine(getPaddingLeft(), realCurrentEnd,
          getWidth() - getPaddingRight(), realCurrentEnd, strokePaint);
      }
    }
  }

  @Override
  public final void onAttach(BaseChart<T, D> chart) {
    // Rejects other chart types before adding the view or registering the listener.
    if (!(chart instanceof BaseCartesianChart)) {
      throw new IllegalArgumentException("Must be type BaseCartesianChart");
    }
    this.chart = (BaseCartesianChart<T, D, ?>) chart;
    chart.addChartView(this);
    // Registered here and removed in onDetach. Keep both in step so a detached highlighter gets no
    // lifecycle events.
    chart.lifecycleListeners.add(listener);
  }

  @Override
  public final void onDetach(BaseChart<T, D> chart) {
    chart.removeView(this);
    chart.lifecycleListeners.remove(listener);
  }

  public abstract A self();
}
