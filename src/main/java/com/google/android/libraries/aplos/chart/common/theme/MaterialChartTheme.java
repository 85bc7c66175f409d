/*
 * Supplies the Material palette and the chart parts that use it. Grid and tick-label paints are
 * built once per instance, while the text paint is resized on every call. Axis factories read
 * styled attributes and convert tick paddings and label offsets from dp using
 * ScaleFactors.density, refreshed from the context just before each conversion. Numeric axes are
 * laid out by domain versus range, while ordinal and compact axes use the opposite pairing. Every
 * renderer factory attaches a legend symbol to the renderer it creates: a rounded-square key for
 * bars, a line key for lines and a circle marker for pies.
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
import com.google.android.libraries.aplos.chart.common.CircleMarkerRenderer;
import com.google.android.libraries.aplos.chart.common.MarkerRenderer;
import com.google.android.libraries.aplos.chart.common.ScaleFactors;
import com.google.android.libraries.aplos.chart.common.SquareMarkerRenderer;
import com.google.android.libraries.aplos.chart.common.axis.AxisLabelOptions;
import com.google.android.libraries.aplos.chart.common.axis.AxisLabelPlacement;
import com.google.android.libraries.aplos.chart.common.axis.BaseAxis;
import com.google.android.libraries.aplos.chart.common.axis.NumericAxis;
import com.google.android.libraries.aplos.chart.common.axis.OrdinalAxis;
import com.google.android.libraries.aplos.chart.common.axis.TickDirection;
import com.google.android.libraries.aplos.chart.common.axis.TickLabelConfig;
import com.google.android.libraries.aplos.chart.common.axis.renders.DrawAreaTickRenderer;
import com.google.android.libraries.aplos.chart.common.tick.TickFormatter;
import com.google.android.libraries.aplos.chart.common.tick.TickFormatterType;
import com.google.android.libraries.aplos.chart.common.tick.TickLabelRenderer;
import com.google.android.libraries.aplos.chart.line.LineRendererConfig;
import com.google.android.libraries.aplos.chart.line.LineRendererLayer;
import com.google.android.libraries.aplos.chart.pie.PieRendererLayer;
import com.google.android.libraries.aplos.chart.pie.PieStyle;

/**
 * Material color theme.
 */
public final class MaterialChartTheme
    implements ChartTheme {
  /**
   * Null until the first getGridPaint call, then returned unchanged on every later call.
   */
  private Paint gridPaint;
  private Paint secondaryGridPaint;
  private Paint tickLabelPaint;
  private TextPaint textPaint;

  @Override
  public Paint getGridPaint(Context context) {
    if (gridPaint == null) {
      gridPaint = new Paint();
      gridPaint.setColor(Color.parseColor("#E0E0E0"));
      // Stroke of 1dp, using the density value currently stored; this getter does not refresh it.
      gridPaint.setStrokeWidth(ScaleFactors.density);
    }
    return gridPaint;
  }

  @Override
  public Paint getSecondaryGridPaint() {
    if (secondaryGridPaint == null) {
      // Copies the grid paint, including its 1dp stroke, and changes only the colour. The null
      // context is ignored by getGridPaint.
      secondaryGridPaint = new Paint(getGridPaint(null /* context */));
      secondaryGridPaint.setColor(Color.parseColor("#9E9E9E"));
    }
    return secondaryGridPaint;
  }

  @Override
  public Paint getTickLabelPaint(Context context) {
    if (tickLabelPaint == null) {
      tickLabelPaint = new Paint();
      tickLabelPaint.setAntiAlias(true);
      tickLabelPaint.setColor(Color.parseColor("#9E9E9E"));
      if (context != null) {
        ScaleFactors.density = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 1f, context.getResources().getDisplayMetrics());
      }
      // Set once when the paint is created: 12dp, for example 36 px at density 3.0.
      tickLabelPaint.setTextSize(ScaleFactors.density * 12f);
    }
    return tickLabelPaint;
  }

  @Override
  public TextPaint getTextPaint(Context context) {
    if (textPaint == null) {
      textPaint = new TextPaint();
      textPaint.setAntiAlias(true);
    }
    if (context != null) {
      ScaleFactors.density = TypedValue.applyDimension(
          TypedValue.COMPLEX_UNIT_DIP, 1f, context.getResources().getDisplayMetrics());
    }
    // Recomputed on every call as 14dp × fontScale; at density 3.0 and fontScale 1.0 this gives 42
    // px.
    textPaint.setTextSize(ScaleFactors.density * 14f
        * context.getResources().getConfiguration().fontScale);
    textPaint.setColor(Color.parseColor("#838383"));
    return textPaint;
  }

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
    TypedArray a = context.obtainStyledAttributes(
            attrs, AplosAttributes.axisAttrs, 0, 0);
    // Placement 0 is the default for a domain axis and 4 for a range axis, unless the attribute
    // overrides it.
    int labelPlacement = isDomainAxis ? 0 : 4;
    labelOptions.setLabelPlacement(
            a.getInt(AplosAttributes.axisLabelPlacement, labelPlacement));
    labelOptions.enabled = a.getBoolean(AplosAttributes.axisLabelsEnabled, true);
    a.recycle();

    axis.labelOptions = labelOptions;
    axis.labelPlacement = new AxisLabelPlacement<>(false);
    axis.showAxisLine = false;
    axis.setTickRenderer(new DrawAreaTickRenderer(context, attrs));
    // No inner tick padding; the outer padding below is 6dp truncated to an int, for example 9 px
    // at density 1.5 and 7 px at density 1.33.
    axis.tickLabelConfig.tickInnerPadding = 0;
    if (context != null) {
      ScaleFactors.density = TypedValue.applyDimension(
          TypedValue.COMPLEX_UNIT_DIP, 1f, context.getResources().getDisplayMetrics());
    }
    axis.tickLabelConfig.tickOuterPadding = (int) (6f * ScaleFactors.density);

    // A range numeric axis is laid out vertically with ticks pointing RIGHT; a domain axis uses
    // the shared horizontal layout.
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
  public <D> OrdinalAxis<D> createOrdinalAxis(
      Context context, AttributeSet attrs, boolean isDomainAxis) {
    OrdinalAxis<D> axis = new OrdinalAxis<D>(context, attrs);
    // Replaces the axis's tick label renderer with a plain TickLabelRenderer.
    axis.setTickLabelRenderer(new TickLabelRenderer());
    axis.showAxisLine = false;
    // Fixed label spacing of 45, not scaled by density.
    axis.tickLabelConfig.labelSpacing = 45f;
    axis.tickLabelConfig.tickInnerPadding = 0;
    if (context != null) {
      ScaleFactors.density = TypedValue.applyDimension(
          TypedValue.COMPLEX_UNIT_DIP, 1f, context.getResources().getDisplayMetrics());
    }
    axis.tickLabelConfig.tickOuterPadding = (int) (6f * ScaleFactors.density);

    TypedArray a = context.obtainStyledAttributes(attrs, AplosAttributes.axisAttrs, 0, 0);
    if (context != null) {
      ScaleFactors.density = TypedValue.applyDimension(
          TypedValue.COMPLEX_UNIT_DIP, 1f, context.getResources().getDisplayMetrics());
    }
    // Both offsets default to 12dp in pixels, for example 24 px at density 2.0. The TypedArray is
    // recycled only after this read.
    axis.labelOffsetStart = axis.labelOffsetEnd = a.getDimensionPixelSize(AplosAttributes.axisLabelOffset,
        (int) (12f * ScaleFactors.density));
    a.recycle();
    // A domain ordinal axis keeps only the end offset; its start offset is forced to 0 after the
    // attribute value is applied.
    if (isDomainAxis) {
      axis.labelOffsetStart = 0;
    }

    // Opposite pairing to createNumericAxis: a non-domain ordinal axis is laid out horizontally.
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
    // Labels and tick generation are switched off for the compact axis.
    labelOptions.enabled = false;
    axis.tickProvider.setEnabled(false);
    axis.labelOptions = labelOptions;
    axis.showAxisLine = false;

    TickLabelConfig config = axis.tickLabelConfig;
    if (context != null) {
      ScaleFactors.density = TypedValue.applyDimension(
          TypedValue.COMPLEX_UNIT_DIP, 1f, context.getResources().getDisplayMetrics());
    }
    // Paddings are truncated after scaling. At density 2.625, inner is 3 × 2.625 = 7.875 → 7 px
    // and outer is 15.75 → 15 px.
    config.tickInnerPadding = (int) (3f * ScaleFactors.density);
    if (context != null) {
      ScaleFactors.density = TypedValue.applyDimension(
          TypedValue.COMPLEX_UNIT_DIP, 1f, context.getResources().getDisplayMetrics());
    }
    config.tickOuterPadding = (int) (6f * ScaleFactors.density);

    TypedArray a = context.obtainStyledAttributes(
        attrs, AplosAttributes.axisAttrs, 0, 0);
    // Placement comes from the compact-placement attribute, with 0 as the default.
    labelOptions.setLabelPlacement(a.getInt(AplosAttributes.axisCompactLabelPlacement,
        0));
    if (context != null) {
      ScaleFactors.density = TypedValue.applyDimension(
          TypedValue.COMPLEX_UNIT_DIP, 1f, context.getResources().getDisplayMetrics());
    }
    // Start and end offsets share one pixel value, defaulting to 12dp.
    axis.labelOffsetStart = axis.labelOffsetEnd = a.getDimensionPixelSize(AplosAttributes.axisLabelOffset,
        (int) (12f * ScaleFactors.density));
    a.recycle();

    // Same pairing as createOrdinalAxis: a non-domain axis is horizontal and a domain axis is
    // vertical.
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
    // The domain and range axes each get their own formatter type, and a new instance is created
    // on each call.
    return new TickFormatter(TickFormatterType.MATERIAL_DOMAIN);
  }

  @Override
  public TickFormatter getRangeTickFormatter() {
    return new TickFormatter(TickFormatterType.MATERIAL_RANGE);
  }

  @Override
  public <T, D> ChartRenderer<T, D> createBarRenderer(
      Context context, BarStyle barRendererStyle) {
    // A null style is replaced with a default one. A caller's style is changed in place, because
    // its scale and animation flag are overwritten below.
    if (barRendererStyle == null) {
      barRendererStyle = new BarStyle(context);
    }

    if (context != null) {
      ScaleFactors.density = TypedValue.applyDimension(
          TypedValue.COMPLEX_UNIT_DIP, 1f, context.getResources().getDisplayMetrics());
    }
    // Bar width is a third of the value, capped at 2dp. At density 2.0 the cap is 4 px, so 9 maps
    // to 3 and 30 maps to 4.
    barRendererStyle.scale = new MaxBarWidthStrategy(2f * ScaleFactors.density);
    barRendererStyle.animated = true;
    BarRendererLayer<T, D> renderer = new BarRendererLayer<T, D>(context, barRendererStyle);
    // The legend symbol gets its context from this renderer each time it sizes or draws a key.
    renderer.dataProvider = new BarLegendSymbol(renderer);
    return renderer;
  }

  @Override
  public <T, D> ChartRenderer<T, D> createLineRenderer(
      Context context, LineRendererConfig lineRenderConfig) {
    LineRendererLayer<T, D> renderer = new LineRendererLayer<T, D>(
        context, lineRenderConfig);
    // The line key reads this renderer's linePaint at draw time to copy its dash pattern.
    renderer.dataProvider = new LineLegendSymbol(renderer);
    return renderer;
  }

  @Override
  public <T, D> ChartRenderer<T, D> createPieRenderer(Context context,
      PieStyle styleOptions) {
    PieRendererLayer<T, D> renderer = new PieRendererLayer<T, D>(
        context, styleOptions);
    // Pie legend keys are drawn as circle markers.
    renderer.dataProvider = new CircleMarkerRenderer(255, 1.0f);
    return renderer;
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
