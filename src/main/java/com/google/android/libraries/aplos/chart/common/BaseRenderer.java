/*
 * Base for chart renderers that are views. It holds a renderer id, a visibility flag and a marker
 * renderer from the shared renderer factory, and it gives itself full-size center layout params
 * with fillParent set. Inside BaseChartLayout it is therefore laid out over the whole inner area,
 * with padding that puts its content on the center region. draw only records whether the chart has
 * series; subclasses supply the series and title.
 */
package com.google.android.libraries.aplos.chart.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.libraries.aplos.AplosAttributes;
import com.google.android.libraries.aplos.chart.AxisSeries;
import com.google.android.libraries.aplos.chart.BaseChart;
import com.google.android.libraries.aplos.chart.common.selection.ChartCallbacks;
import com.google.android.libraries.aplos.chart.common.support.Registry;
import com.google.android.libraries.aplos.data.ChartSegment;

import java.util.List;

/**
 * Maintains renderer's ID and visibility.
 */
public abstract class BaseRenderer<T, D> extends View implements ChartRenderer<T, D> {
  /**
   * Set from XML or through setRendererId; null when absent or blank.
   */
  private String rendererId;
  /**
   * Returned by isVisible; always true for views inflated from XML.
   */
  private final boolean hasOwnLayout;
  public MarkerRenderer<T> dataProvider;

  public BaseRenderer(Context context, boolean hasOwnLayout) {
    super(context);
    new Registry<>();
    // Taken from ChartDefaults.rendererFactory at construction and returned by getMarkerRenderer.
    this.dataProvider = ChartDefaults.rendererFactory.createSeriesDataLayout();
    this.hasOwnLayout = hasOwnLayout;

    ChartLayoutParams layoutParams = new ChartLayoutParams(ChartLayoutParams.MATCH_PARENT,
        ChartLayoutParams.POSITION_CENTER);
    layoutParams.fillParent = true;
    setLayoutParams(layoutParams);
  }

  public BaseRenderer(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    new Registry<>();
    this.dataProvider = ChartDefaults.rendererFactory.createSeriesDataLayout();

    TypedArray ta = context.obtainStyledAttributes(attrs,
        AplosAttributes.BaseRenderer,
        defStyle, 0);

    rendererId = ta.getString(AplosAttributes.BaseRenderer_rendererId);
    // A whitespace-only id is treated as no id.
    if (rendererId != null && rendererId.trim().length() <= 0) {
      rendererId = null;
    }
    ta.recycle();

    this.hasOwnLayout = true;
    ChartLayoutParams layoutParams = new ChartLayoutParams(ChartLayoutParams.MATCH_PARENT,
        ChartLayoutParams.POSITION_CENTER);
    layoutParams.fillParent = true;
    setLayoutParams(layoutParams);
  }

  @Override
  public final String getRendererId() {
    return rendererId;
  }

  @Override
  public final void setRendererId(String seriesId) {
    this.rendererId = seriesId;
  }

  @Override
  public final boolean isVisible() {
    return hasOwnLayout;
  }

  @Override
  public final MarkerRenderer<T> getMarkerRenderer() {
    return dataProvider;
  }

  /**
   * Set by draw; false until draw has run.
   */
  public boolean hasData;

  @Override
  public List<ChartSegment<T, D>> createSeries(
      int minDomainPi, int maxDomainPi, boolean isOverflowComputation) {
    // Returns null here; subclasses produce the series.
    return null;
  }

  @Override
  public CharSequence getTitle() {
    return null;
  }

  @Override
  public void draw(
      BaseChart<T, D> chart,
      List<AxisSeries<T, D>> axisSeries,
      ChartCallbacks<T, D> callbacks) {
    // True only when the chart reports series and a positive series count.
    this.hasData = chart.hasSeries && chart.seriesCount > 0;
  }
}
