/*
 * Draws a dashed horizontal line across a numeric cartesian chart at the y position of a fixed
 * goal value. In onAttach the view adds itself as a child of the chart and stores it. onDraw later
 * maps the goal through that chart's default axis scale and draws nothing until a chart is set.
 * The constructor fixes paints, text size, padding and layout direction from the application
 * resources, and onDetach removes the view from the chart.
 */
package com.google.android.apps.gmm.gsashared.module.busyness.viewmodelimpl;

import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import com.google.android.apps.maps.R;
import com.google.android.libraries.aplos.chart.BaseChart;
import com.google.android.libraries.aplos.chart.NumericCartesianChart;
import com.google.android.libraries.aplos.chart.common.ChartAttachListener;
import com.google.android.libraries.aplos.chart.common.ChartLayoutParams;
import com.google.android.libraries.aplos.data.Datum;
import com.google.android.libraries.aplos.util.EmptyArrays;

public final class GoalDashLineHighlighter extends View
    implements ChartAttachListener<Datum, Double> {

  /**
   * Dashes are 10 px drawn then 8 px skipped, with no phase offset, shared by every instance.
   */
  private static final DashPathEffect dashPathEffect = new DashPathEffect(new float[] {
      10.0f, 8.0f
  }, 0.0f);

  private final Paint linePaint = new Paint();

  private final Paint labelPaint = new Paint();

  private final Rect labelBounds = new Rect();

  private final Paint highlightPaint = new Paint();

  private final float goalValue;

  private final String peakLabel;

  private final int labelPadding;

  private final boolean isRtl;

  private final boolean lineOnly = true;

  private NumericCartesianChart<Datum> chart;

  public GoalDashLineHighlighter(Application application) {
    super(application);

    Resources resources = application.getResources();
    ChartLayoutParams layoutParams = new ChartLayoutParams(-1, (byte) 2);
    // Makes the overlay fill the chart area so its width spans the plot.
    layoutParams.fillParent = true;
    setLayoutParams(layoutParams);

    // Goal in data units; onDraw converts it to pixels with the chart's axis scale.
    goalValue = 110.0f;

    linePaint.setStyle(Paint.Style.STROKE);
    linePaint.setPathEffect(dashPathEffect);
    // The 0.75 dp width is rounded to whole pixels, for example density 2.0 gives 1.5, rounded to
    // 2 px, and density 1.0 gives 1 px.
    linePaint.setStrokeWidth(Math.round(resources.getDisplayMetrics().density * 0.75f));
    linePaint.setColor(resources.getColor(R.color.quantum_grey300));
    linePaint.setAntiAlias(true);
    linePaint.setDither(true);

    labelPaint.setColor(resources.getColor(R.color.quantum_grey500));
    // Unit 2 is scaled pixels, so 11 sp follows the user's font scale, for example a scaled
    // density of 3.0 gives 33 px.
    labelPaint.setTextSize(
        Math.round(TypedValue.applyDimension(2, 11.0f, resources.getDisplayMetrics())));
    labelPaint.setTextAlign(Paint.Align.LEFT);

    peakLabel = resources.getString(R.string.BUSYNESS_PEAK);
    labelPadding = Math.round(5.0f * resources.getDisplayMetrics().density);
    // The layout-direction bits equal 128 (SCREENLAYOUT_LAYOUTDIR_RTL) only for right-to-left
    // layouts.
    isRtl = (getContext().getResources().getConfiguration().screenLayout
        & Configuration.SCREENLAYOUT_LAYOUTDIR_MASK) == 128;
    highlightPaint.setColor(resources.getColor(R.color.quantum_greywhite1000));
  }

  @Override
  public final void onDraw(Canvas canvas) {
    // The chart is set only in onAttach, so drawing before attachment is skipped.
    if (chart == null) {
      return;
    }

    float startX;
    float endX;

    if (lineOnly) {
      // The line spans the full width inside the horizontal padding.
      startX = getPaddingLeft();
      endX = getWidth() - getPaddingRight();
    } else {
      String label = peakLabel;
      labelPaint.getTextBounds(label, 0, label.length(), labelBounds);

      if (isRtl) {
        startX = getWidth() - getPaddingRight();
        endX = getPaddingLeft() + labelPadding + labelBounds.width();
      } else {
        startX = getPaddingLeft();
        endX = getWidth() - getPaddingRight() - labelBounds.width() - labelPadding;
      }

      // The label sits at the end of the line, on the left in RTL layouts.
      float x = isRtl ? endX - labelBounds.width() : endX;
      float y = chart.getAxis("DEFAULT").scale.apply(goalValue) - labelBounds.exactCenterY();

      canvas.drawRect(x, y, x + labelBounds.width(), y - labelBounds.height(), highlightPaint);
      canvas.drawText(label, 0, label.length(), x, y, labelPaint);
    }

    Path linePath = new Path();
    // The goal's pixel y comes from the chart's "DEFAULT" axis scale, so the line follows that
    // axis's current range.
    float px = chart.getAxis("DEFAULT").scale.apply(goalValue);
    linePath.moveTo(startX, px);
    linePath.lineTo(endX, px);
    canvas.drawPath(linePath, linePaint);
  }

  @Override
  public final void onAttach(BaseChart<Datum, Double> chart) {
   // Only numeric cartesian charts expose the axis scale that onDraw needs, so other chart types
   // are rejected.
   if (!(chart instanceof NumericCartesianChart)) {
     throw new IllegalArgumentException(
         String.format("Must be type NumericCartesianChart", EmptyArrays.OBJECTS));
   }

    this.chart = (NumericCartesianChart<Datum>) chart;
    // Adding this view as a child makes the chart lay it out and draw it with its other children.
    this.chart.addView(this);
  }

  @Override
  public final void onDetach(BaseChart<Datum, Double> chart) {
    chart.removeView(this);
  }
}
