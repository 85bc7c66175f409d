/*
 * A chart overlay view that draws value labels for a cartesian chart. After onAttach adds it as a
 * layer and registers a LabelLayoutUpdater as a lifecycle listener, each series update rebuilds
 * the public labels list through the positioner, formatter and filter. onDraw then measures each
 * label with a rotated text renderer and draws the ones that fit in the bounds. The chart's
 * animation drives drawing through setAnimationPercent, and nothing is drawn until the percent
 * reaches 1.
 */
package com.google.android.libraries.aplos.chart.common.layer;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.libraries.aplos.AplosAttributes;
import com.google.android.libraries.aplos.chart.BaseCartesianChart;
import com.google.android.libraries.aplos.chart.BaseChart;
import com.google.android.libraries.aplos.chart.common.ChartAttachListener;
import com.google.android.libraries.aplos.chart.common.ChartDefaults;
import com.google.android.libraries.aplos.chart.common.ChartLayoutParams;
import com.google.android.libraries.aplos.chart.common.ChartLifecycleListener;
import com.google.android.libraries.aplos.chart.common.PercentAnimatable;
import com.google.android.libraries.aplos.chart.text.Placement;
import com.google.android.libraries.aplos.chart.text.RotatedTextRenderer;
import com.google.android.libraries.aplos.chart.text.TextRenderer;

import java.util.ArrayList;
import java.util.List;

public class LabelLayer<T, D> extends View
    implements PercentAnimatable, ChartAttachListener<T, D> {
  public BaseCartesianChart<T, D, ?> chart;

  /**
   * Holds this layer, so series updates write into labels and read chart, positioner, formatter
   * and filter; it is registered on attach and removed on detach.
   */
  private ChartLifecycleListener<T, D> chartListener = new LabelLayoutUpdater(this);

  public LabelPositioner<T, D> positioner = new LabelPositioner<T, D>();

  public List<LayerLabel> labels = new ArrayList<LayerLabel>();

  private TextPaint textPaint = new TextPaint();

  public LabelFormatter formatter;

  private static final LabelFormatter DEFAULT_FORMATTER = new NumberLabelFormatter();

  public LabelFilter filter;

  private static final LabelFilter DEFAULT_FILTER = new IdentityLabelFilter();

  /**
   * It is set only here, so onDraw uses the whole view as bounds and ignores padding.
   */
  private boolean useFullBounds = true;

  private TextRenderer textMeasurer;
  private Rect bounds;
  private float animationPercent;

  public LabelLayer(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public LabelLayer(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    this.formatter = DEFAULT_FORMATTER;
    this.filter = DEFAULT_FILTER;
    this.textMeasurer = new RotatedTextRenderer();
    this.bounds = new Rect();

    positioner.offset = -5;

    // These params are replaced in onAttach with ones that also put the layer at z-order 10.
    ChartLayoutParams layoutParams = new ChartLayoutParams(-1, (byte) 2);
    layoutParams.fillParent = true;
    setLayoutParams(layoutParams);

    textPaint = new TextPaint(ChartDefaults.rendererFactory.getTextPaint(getContext()));
    // Scales the renderer factory's text size by the user's font scale; for example, 12 px at
    // scale 1.3 becomes 15.6 px.
    textPaint.setTextSize(textPaint.getTextSize() * this.getResources().getConfiguration().fontScale);

    // Each attribute falls back to the positioner's current value, so an absent offset keeps -5
    // and absent flags keep the positioner's defaults; the array is recycled after reading.
    TypedArray a = context.obtainStyledAttributes(attrs, AplosAttributes.LABEL_LAYER, 0, 0);
    positioner.offset = a.getDimensionPixelSize(
        AplosAttributes.LABEL_LAYER_OFFSET, positioner.offset);
    positioner.stackLabels = a.getBoolean(
        AplosAttributes.LABEL_LAYER_STACK_LABELS, positioner.stackLabels);
    positioner.centered = a.getBoolean(
        AplosAttributes.LABEL_LAYER_CENTERED, positioner.centered);
    positioner.spacingRatio = a.getFloat(
        AplosAttributes.LABEL_LAYER_SPACING_RATIO, positioner.spacingRatio);
    a.recycle();
  }

  @Override
  public final void onAttach(BaseChart<T, D> chart) {
    // Checks run in order: wrong chart type, then attached elsewhere, then a repeat attach to the
    // same chart, which returns without adding the view or listener twice.
    if (!(chart instanceof BaseCartesianChart)) {
      throw new IllegalArgumentException("LabelLayer can only be attached to cartesian charts");
    }
    if (!(this.chart == null || this.chart == chart)) {
      throw new IllegalStateException("Already attached to a different chart");
    }
    if (this.chart == chart) {
      return;
    }

    ChartLayoutParams layoutParams = new ChartLayoutParams(-1, (byte) 2);
    layoutParams.zOrder = 10;
    layoutParams.fillParent = true;
    setLayoutParams(layoutParams);
    chart.addLayerView(this);

    chart.lifecycleListeners.add(chartListener);

    // The chart field is set only after the view and listener are added; onDetach checks it before
    // undoing both.
    this.chart = (BaseCartesianChart<T, D, ?>) chart;
  }

  @Override
  public final void onDetach(BaseChart<T, D> chart) {
    // Detaching from a chart other than the attached one, or while unattached, throws before
    // anything is removed.
    if (!(this.chart != null && this.chart == chart)) {
      throw new IllegalStateException("Not attached to given chart");
    }

    chart.removeView(this);
    chart.lifecycleListeners.remove(chartListener);
    this.chart = null;
  }

  @Override
  public final void onDraw(Canvas canvas) {
    // Labels are only drawn once the animation has finished.
    if (!(animationPercent >= 1.0)) {
      return;
    }

    if (useFullBounds) {
      bounds.set(0, 0, getWidth(), getHeight());
    } else {
      bounds.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
          getHeight() - getPaddingBottom());
    }

    // With reversed measure axes, labels are centered horizontally and anchored at END vertically;
    // otherwise they are left-aligned and vertically centered.
    Paint.Align la = chart.reverseMeasureAxes ? Paint.Align.CENTER : Paint.Align.LEFT;
    int verticalPos = chart.reverseMeasureAxes ? Placement.END : Placement.CENTER;
    for (LayerLabel label : labels) {
      CharSequence text = label.text;

      // Each label is laid out with no rotation and then tested at its own x,y; a label whose box
      // falls outside the bounds is skipped rather than clipped.
      var textBounds = textMeasurer.layout(text, textPaint, la, verticalPos, 0.0f);
      if (textBounds.isInside(bounds, label.x, label.y)) {
        textMeasurer.drawText(
            text, canvas, label.x, label.y, bounds, textPaint, la, verticalPos, 0.0f, false);
      }
    }
  }

  @Override
  public final void setAnimationPercent(float percent) {
    animationPercent = percent;
    // A redraw is requested only at 0 and 1, the two points where onDraw switches between drawing
    // nothing and drawing labels.
    if (percent == 0 || percent == 1.0) {
      invalidate();
    }
  }
}
