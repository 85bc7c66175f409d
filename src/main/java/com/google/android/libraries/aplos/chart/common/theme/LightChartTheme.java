/*
 * Supplies a light palette and the chart parts that use it. The grid, secondary grid and
 * tick-label paints are each built once per instance and then returned unchanged, while the text
 * paint is resized and recoloured on every call. Sizes come from the shared ScaleFactors.density,
 * which is refreshed from a context whenever one is given. Each axis factory creates an axis,
 * hides its axis line and lays it out horizontally (ticks TOP, full width) or vertically (ticks
 * RIGHT, full height): numeric axes do this by domain versus range, while ordinal and compact axes
 * use the opposite pairing. Bar styles are given a capped width mapper, and legend markers are
 * squares.
 */
package com.google.android.libraries.aplos.chart.common.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup.LayoutParams;

import com.google.android.libraries.aplos.AplosAttributes;
import com.google.android.libraries.aplos.chart.bar.BarRendererLayer;
import com.google.android.libraries.aplos.chart.bar.BarStyle;
import com.google.android.libraries.aplos.chart.common.ChartLayoutParams;
import com.google.android.libraries.aplos.chart.common.ChartRenderer;
import com.google.android.libraries.aplos.chart.common.MarkerRenderer;
import com.google.android.libraries.aplos.chart.common.ScaleFactors;
import com.google.android.libraries.aplos.chart.common.SquareMarkerRenderer;
import com.google.android.libraries.aplos.chart.common.axis.AxisLabelOptions;
import com.google.android.libraries.aplos.chart.common.axis.BaseAxis;
import com.google.android.libraries.aplos.chart.common.axis.NumericAxis;
import com.google.android.libraries.aplos.chart.common.axis.OrdinalAxis;
import com.google.android.libraries.aplos.chart.common.axis.TickDirection;
import com.google.android.libraries.aplos.chart.common.axis.renders.DrawAreaTickRenderer;
import com.google.android.libraries.aplos.chart.common.tick.TickFormatter;
import com.google.android.libraries.aplos.chart.common.tick.TickFormatterType;
import com.google.android.libraries.aplos.chart.line.LineRendererConfig;
import com.google.android.libraries.aplos.chart.line.LineRendererLayer;
import com.google.android.libraries.aplos.chart.pie.PieRendererLayer;
import com.google.android.libraries.aplos.chart.pie.PieStyle;

/**
 * Light color theme.
 */
public final class LightChartTheme
    implements ChartTheme {
  /**
   * Null until the first getGridPaint call; every later call returns this same object, so changes
   * made by callers persist.
   */
  private Paint gridPaint;
  private Paint secondaryGridPaint;
  private Paint tickLabelPaint;
  private TextPaint textPaint;

  @Override
  public Paint getGridPaint(Context context) {
    if (gridPaint == null) {
      gridPaint = new Paint();
      gridPaint.setColor(Color.parseColor("#EFEFEF"));
      // Stroke of 1dp in pixels. This getter does not refresh the density, so it uses whatever
      // value is stored when the paint is first built.
      gridPaint.setStrokeWidth(ScaleFactors.density);
    }
    return gridPaint;
  }

  @Override
  public Paint getSecondaryGridPaint() {
    if (secondaryGridPaint == null) {
      // Copies the grid paint, including its stroke width, and changes only the colour. Passing
      // null is harmless because getGridPaint never reads its context.
      secondaryGridPaint = new Paint(getGridPaint(null /* context */));
      secondaryGridPaint.setColor(Color.parseColor("#DCDCDC"));
    }
    return secondaryGridPaint;
  }

  @Override
  public Paint getTickLabelPaint(Context context) {
    // Text size is fixed when the paint is first built, at 10dp (20 px at density 2.0). Later
    // calls with another context return the same size.
    if (tickLabelPaint == null) {
      tickLabelPaint = new Paint();
      tickLabelPaint.setAntiAlias(true);
      tickLabelPaint.setColor(Color.parseColor("#707070"));
      if (context != null) {
        ScaleFactors.density = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 1f, context.getResources().getDisplayMetrics());
      }
      tickLabelPaint.setTextSize(ScaleFactors.density * 10f);
    }
    return tickLabelPaint;
  }

  @Override
  public TextPaint getTextPaint(Context context) {
    if (textPaint == null) {
      textPaint = new TextPaint();
    }
    // Size and colour are reapplied on every call, so font-scale changes take effect. At density
    // 2.0 and fontScale 1.3, the size is 2 × 12 × 1.3 = 31.2 px.
    if (context != null) {
      ScaleFactors.density = TypedValue.applyDimension(
          TypedValue.COMPLEX_UNIT_DIP, 1f, context.getResources().getDisplayMetrics());
    }
    textPaint.setTextSize(ScaleFactors.density * 12f
        * context.getResources().getConfiguration().fontScale);
    textPaint.setColor(Color.parseColor("#707070"));
    return textPaint;
  }

  /**
   * Horizontal layout shared by several axis factories: ticks point TOP, width matches the parent
   * and height wraps content.
   */
  private static void applyHorizontalAxisLayout(BaseAxis<?, ?> axis) {
    axis.tickDirection = TickDirection.TOP;
    ChartLayoutParams params = new ChartLayoutParams(LayoutParams.MATCH_PARENT,
        LayoutParams.WRAP_CONTENT, (byte) 16,
        -10);
    params.fillPadding = true;
    axis.setLayoutParams(params);
  }

  @Override
  public NumericAxis createNumericAxis(Context context, AttributeSet attrs,
      boolean isDomainAxis) {
    NumericAxis axis = new NumericAxis(context, attrs);

    AxisLabelOptions labelOptions = new AxisLabelOptions();
    // The styled attributes are read into local values before recycle, because the TypedArray
    // cannot be read after it is recycled.
    TypedArray a = context.obtainStyledAttributes(
            attrs, AplosAttributes.axisAttrs, 0, 0);
    // Placement 0 is the default for a domain axis and 4 for a range axis; either applies only
    // when the attribute is absent.
    int labelPlacement = isDomainAxis ? 0 : 4;
    labelOptions.setLabelPlacement(
            a.getInt(AplosAttributes.axisLabelPlacement, labelPlacement));
    // Labels stay enabled unless the attribute sets them to false.
    labelOptions.enabled = a.getBoolean(AplosAttributes.axisLabelsEnabled, true);
    a.recycle();

    axis.labelOptions = labelOptions;
    axis.showAxisLine = false;
    axis.setTickRenderer(new DrawAreaTickRenderer(context, attrs));

    // A range numeric axis is laid out vertically: ticks point RIGHT, width wraps content and
    // height matches the parent.
    if (!isDomainAxis) {
      axis.tickDirection = TickDirection.RIGHT;
      ChartLayoutParams params = new ChartLayoutParams(LayoutParams.WRAP_CONTENT,
          LayoutParams.MATCH_PARENT, (byte) 1,
          -10);
      params.fillPadding = true;
      axis.setLayoutParams(params);
    } else {
      applyHorizontalAxisLayout(axis);
    }
    return axis;
  }

  @Override
  public <T> OrdinalAxis<T> createOrdinalAxis(
      Context context, AttributeSet attrs, boolean isDomainAxis) {
    OrdinalAxis<T> axis = new OrdinalAxis<T>(context, attrs);
    // Fixed label spacing of 45, not scaled by density.
    axis.tickLabelConfig.labelSpacing = 45f;
    axis.showAxisLine = false;
    // The orientation pairing is opposite to createNumericAxis: a non-domain ordinal axis gets the
    // horizontal layout.
    if (!isDomainAxis) {
      applyHorizontalAxisLayout(axis);
    } else {
      axis.tickDirection = TickDirection.RIGHT;
      ChartLayoutParams params = new ChartLayoutParams(LayoutParams.WRAP_CONTENT,
          LayoutParams.MATCH_PARENT, (byte) 1,
          -10);
      params.fillPadding = true;
      axis.setLayoutParams(params);
    }
    return axis;
  }

  @Override
  public NumericAxis createCompactNumericAxis(Context context, AttributeSet attrs,
      boolean isDomainAxis) {
    NumericAxis axis = new NumericAxis(context, attrs);

    AxisLabelOptions labelOptions = new AxisLabelOptions();
    // Labels and tick generation are both switched off, so the compact axis draws no labels or
    // ticks by default.
    labelOptions.enabled = false;
    axis.tickProvider.setEnabled(false);
    axis.labelOptions = labelOptions;
    axis.showAxisLine = false;

    TypedArray a = context.obtainStyledAttributes(
        attrs, AplosAttributes.axisAttrs, 0, 0);
    // Placement is read from the compact-placement attribute, with 0 as the default, even though
    // labels are disabled.
    labelOptions.setLabelPlacement(a.getInt(AplosAttributes.axisCompactLabelPlacement,
        0));
    if (context != null) {
      ScaleFactors.density = TypedValue.applyDimension(
          TypedValue.COMPLEX_UNIT_DIP, 1f, context.getResources().getDisplayMetrics());
    }
    // Start and end offsets share one pixel value. The default is 10dp, truncated to an int, for
    // example 26 px at density 2.625.
    axis.labelOffsetStart = axis.labelOffsetEnd = a.getDimensionPixelSize(AplosAttributes.axisLabelOffset,
        (int) (10f * ScaleFactors.density));
    a.recycle();

    if (!isDomainAxis) {
      applyHorizontalAxisLayout(axis);
    } else {
      axis.tickDirection = TickDirection.RIGHT;
      ChartLayoutParams params = new ChartLayoutParams(LayoutParams.WRAP_CONTENT,
          LayoutParams.MATCH_PARENT, (byte) 1,
          -10);
      params.fillPadding = true;
      axis.setLayoutParams(params);
    }
    return axis;
  }

  @Override
  public TickFormatter getDomainTickFormatter() {
    // A new formatter is created on each call, so callers never share one.
    return new TickFormatter(TickFormatterType.DEFAULT);
  }

  @Override
  public TickFormatter getRangeTickFormatter() {
    return new TickFormatter(TickFormatterType.DEFAULT);
  }

  @Override
  public <T, D> ChartRenderer<T, D> createBarRenderer(
      Context context, BarStyle barRendererStyle) {
    // A null style is replaced with a default built from the context. A style passed in by the
    // caller is changed in place, because its scale is overwritten below.
    if (barRendererStyle == null) {
      barRendererStyle = new BarStyle(context);
    }

    // The capped mapper returns a third of the magnitude, up to 5: 9 maps to 3, -9 maps to 3, and
    // 30 maps to 5.
    barRendererStyle.scale = new CappedBarWidthStrategy();
    return new BarRendererLayer<T, D>(context, barRendererStyle);
  }

  @Override
  public <T, D> ChartRenderer<T, D> createLineRenderer(
      Context context, LineRendererConfig lineRenderConfig) {
    return new LineRendererLayer<T, D>(context, lineRenderConfig);
  }

  @Override
  public <T, D> ChartRenderer<T, D> createPieRenderer(Context context,
      PieStyle styleOptions) {
    return new PieRendererLayer<T, D>(context, styleOptions);
  }

  @Override
  public <T> MarkerRenderer<T> createSeriesDataLayout() {
    // A new square marker renderer is returned on each call.
    return new SquareMarkerRenderer();
  }

  @Override
  public float getBarWidthFraction(int numSeries) {
    // Zero or one series gives 0.65; two or more series give 0.7.
    if (numSeries <= 1) {
      return 0.65f;
    } else {
      return 0.7f;
    }
  }
}
