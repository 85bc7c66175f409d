package com.google.android.libraries.aplos.chart.common.theme;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.google.android.libraries.aplos.chart.bar.BarStyle;
import com.google.android.libraries.aplos.chart.common.ChartRenderer;
import com.google.android.libraries.aplos.chart.common.MarkerRenderer;
import com.google.android.libraries.aplos.chart.common.axis.NumericAxis;
import com.google.android.libraries.aplos.chart.common.axis.OrdinalAxis;
import com.google.android.libraries.aplos.chart.common.tick.TickFormatter;
import com.google.android.libraries.aplos.chart.line.LineRendererConfig;
import com.google.android.libraries.aplos.chart.pie.PieStyle;

/**
 * Supplies the paints, axes, formatters and renderers used to draw a chart.
 */
public interface ChartTheme {
  /**
   * Returns the default grid paint.
   */
  Paint getGridPaint(Context context);

  /**
   * Returns the default secondary grid paint.
   */
  Paint getSecondaryGridPaint();

  /**
   * Returns the default tick label paint.
   */
  Paint getTickLabelPaint(Context context);

  /**
   * Returns the text paint.
   */
  TextPaint getTextPaint(Context context);

  /**
   * Creates the default tick formatter for the domain axis.
   */
  TickFormatter getDomainTickFormatter();

  /**
   * Creates the default tick formatter for the range axis.
   */
  TickFormatter getRangeTickFormatter();

  /**
   * Creates the default marker renderer.
   */
  <T> MarkerRenderer<T> createSeriesDataLayout();

  /**
   * Returns the bar width fraction for the given number of series.
   */
  float getBarWidthFraction(int numSeries);

  /**
   * Creates a {@link NumericAxis} for the purpose of either domain or range.
   *
   * The subclass may choose to do nothing, or to apply different theme attributes to
   * the axis based on the purpose.
   *
   * @param isDomainAxis {@code true} if this axis will operate along the domain,
   * {@code false} if along the range.
   */
  NumericAxis createNumericAxis(Context context, AttributeSet attrs,
      boolean isDomainAxis);

  /**
   * Creates an {@link OrdinalAxis} for the purpose of either domain or range.
   *
   * The subclass may choose to do nothing, or to apply different theme attributes to
   * the axis based on the purpose.
   *
   * @param isDomainAxis {@code true} if this axis will operate along the domain,
   * {@code false} if along the range.
   */
  <D> OrdinalAxis<D> createOrdinalAxis(Context context, AttributeSet attrs, boolean isDomainAxis);

  /**
   * Creates a more constrained {@link NumericAxis} for the purpose of either domain or
   * range.
   *
   * The subclass may choose to do nothing, or to apply different theme attributes to
   * the axis based on the purpose.
   *
   * @param isDomainAxis {@code true} if this axis will operate along the domain,
   * {@code false} if along the range.
   */
  NumericAxis createCompactNumericAxis(Context context, AttributeSet attrs,
      boolean isDomainAxis);

  /**
   * Creates a renderer for bar charts.
   *
   * The subclass may choose to do nothing, or to adapt the renderer in some way
   * (e.g., for animation) to match theme attributes.
   *
   * @return a renderer for bar charts
   */
  <T, D> ChartRenderer<T, D> createBarRenderer(Context context, BarStyle barStyleOptions);

  /**
   * Creates a renderer for line charts.
   *
   * The subclass may choose to do nothing, or to adapt the renderer in some way
   * (e.g., for animation) to match theme attributes.
   *
   * @return a renderer for line charts
   */
  <T, D> ChartRenderer<T, D> createLineRenderer(
      Context context, LineRendererConfig lineRendererConfig);

  /**
   * Creates a renderer for pie charts.
   *
   * The subclass may choose to do nothing, or to adapt the renderer in some way
   * (e.g., for animation) to match theme attributes.
   *
   * @return a renderer for pie charts
   */
  <T, D> ChartRenderer<T, D> createPieRenderer(Context context, PieStyle styleOptions);
}
