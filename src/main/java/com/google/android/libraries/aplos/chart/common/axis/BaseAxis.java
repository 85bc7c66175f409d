package com.google.android.libraries.aplos.chart.common.axis;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.aplos.chart.common.ChartLayoutParams;
import com.google.android.libraries.aplos.chart.common.PercentAnimatable;
import com.google.android.libraries.aplos.chart.common.scale.AxisScaleImpl;
import com.google.android.libraries.aplos.chart.common.scale.Range;

import java.util.ArrayList;
import java.util.List;

/**
 * An axis view: maps values of type D to pixels through its scale, whose range is the axis's
 * length inside its padding, and draws the ticks that its subclass picks through the tick renderer.
 */
public abstract class BaseAxis<D, S extends AxisScaleImpl<D>> extends View
    implements PercentAnimatable {
  /** The chart side the axis stands on, an AxisPosition value; follows its layout flags. */
  public int position = AxisPosition.LEFT;
  /** The side the ticks point to, a TickDirection value, into the draw area. */
  public int tickDirection = TickDirection.RIGHT;
  /** Same as tickDirection once refreshed: TOP or BOTTOM for horizontal axes. */
  public int orientation = TickDirection.RIGHT;
  public final S scale;
  public final TickLabelConfig tickLabelConfig;
  /** The values the chart's series put on this axis since the last resetData. */
  public final List<D> values = new ArrayList<>();
  public AxisLabelOptions labelOptions = new AxisLabelOptions();
  public boolean showAxisLine = true;
  public AxisRenderer<D> tickRenderer;
  /** Pixels kept free before the first and after the last label. */
  public int labelOffsetStart;
  public int labelOffsetEnd;
  /** Pixels kept free at each end of the scale's range. */
  public int startPadding;
  public int endPadding;
  private final Paint axisLinePaint;
  private final Rect axisBounds = new Rect();
  private final Rect chartBounds = new Rect();

  protected BaseAxis(Context context, AttributeSet attrs, S scale) {
    super(context, attrs);
    this.scale = scale;
    this.tickLabelConfig = new TickLabelConfig(context);
    this.axisLinePaint = new Paint(tickLabelConfig.tickLinePaint);
  }

  /** Picks the values to put ticks at, from the axis's values and the scale. */
  protected abstract List<D> getTickValues();

  /** Labels for the tick values, one each. */
  protected abstract List<? extends CharSequence> formatTicks(List<D> tickValues);

  public final void setTickRenderer(AxisRenderer<D> renderer) {
    renderer.setRenderParams(tickLabelConfig);
    this.tickRenderer = renderer;
  }

  /** Takes the side from the chart layout flags: 1 left, 4 right, 8 top, 16 bottom. */
  @Override
  public void setLayoutParams(ViewGroup.LayoutParams params) {
    if (params instanceof ChartLayoutParams) {
      switch (((ChartLayoutParams) params).layoutFlags) {
        case 1:
          position = AxisPosition.LEFT;
          break;
        case 4:
          position = AxisPosition.RIGHT;
          break;
        case 8:
          position = AxisPosition.TOP;
          break;
        case 16:
          position = AxisPosition.BOTTOM;
          break;
        default:
          break;
      }
    }
    super.setLayoutParams(params);
  }

  /** Forgets the values of the previous data. */
  public void resetData() {
    values.clear();
    scale.resetData();
  }

  private boolean isHorizontal() {
    return position == AxisPosition.TOP || position == AxisPosition.BOTTOM;
  }

  /**
   * Sets the scale's range to the axis's current length and lays the ticks out again. Vertical
   * ranges run bottom-up, so larger values sit higher.
   */
  public void refresh() {
    switch (position) {
      case AxisPosition.TOP:
        orientation = TickDirection.BOTTOM;
        break;
      case AxisPosition.BOTTOM:
        orientation = TickDirection.TOP;
        break;
      case AxisPosition.LEFT:
        orientation = TickDirection.RIGHT;
        break;
      default:
        orientation = TickDirection.LEFT;
        break;
    }
    tickDirection = orientation;
    if (isHorizontal()) {
      scale.setRange(new Range<Integer>(getPaddingLeft() + startPadding,
          getWidth() - getPaddingRight() - endPadding));
    } else {
      scale.setRange(new Range<Integer>(getHeight() - getPaddingBottom() - startPadding,
          getPaddingTop() + endPadding));
    }
    axisBounds.set(0, 0, getWidth(), getHeight());
    chartBounds.set(axisBounds);
    if (tickRenderer != null) {
      List<D> tickValues = labelOptions.enabled ? getTickValues() : new ArrayList<D>();
      TickLayoutResult<D> result =
          tickRenderer.layout(tickValues, formatTicks(tickValues), orientation, scale);
      tickRenderer.update(orientation, scale, result.ticks, axisBounds, chartBounds, null);
    }
    invalidate();
  }

  @Override
  public void setAnimationPercent(float percent) {
    if (tickRenderer instanceof PercentAnimatable) {
      ((PercentAnimatable) tickRenderer).setAnimationPercent(percent);
    }
    invalidate();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The thickness across the axis fits one line of labels plus the tick paddings.
    Paint.FontMetrics fm = tickLabelConfig.labelPaint.getFontMetrics();
    int thickness = (int) Math.ceil(fm.descent - fm.ascent) + tickLabelConfig.tickInnerPadding
        + tickLabelConfig.tickOuterPadding;
    int w = MeasureSpec.getSize(widthMeasureSpec);
    int h = MeasureSpec.getSize(heightMeasureSpec);
    if (isHorizontal()) {
      setMeasuredDimension(w, resolveSize(thickness, heightMeasureSpec));
    } else {
      int maxLabel = 0;
      for (CharSequence label : formatTicks(getTickValues())) {
        maxLabel = Math.max(maxLabel, (int) Math.ceil(
            tickLabelConfig.labelPaint.measureText(label.toString())));
      }
      setMeasuredDimension(resolveSize(maxLabel + tickLabelConfig.tickInnerPadding
          + tickLabelConfig.tickOuterPadding, widthMeasureSpec), h);
    }
  }

  @Override
  protected void onDraw(Canvas canvas) {
    if (showAxisLine) {
      switch (position) {
        case AxisPosition.TOP:
          canvas.drawLine(0, getHeight(), getWidth(), getHeight(), axisLinePaint);
          break;
        case AxisPosition.BOTTOM:
          canvas.drawLine(0, 0, getWidth(), 0, axisLinePaint);
          break;
        case AxisPosition.LEFT:
          canvas.drawLine(getWidth(), 0, getWidth(), getHeight(), axisLinePaint);
          break;
        default:
          canvas.drawLine(0, 0, 0, getHeight(), axisLinePaint);
          break;
      }
    }
    if (tickRenderer != null && labelOptions.enabled) {
      tickRenderer.draw(canvas, false);
    }
  }
}
