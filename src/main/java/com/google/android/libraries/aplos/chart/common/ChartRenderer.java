package com.google.android.libraries.aplos.chart.common;

import com.google.android.libraries.aplos.chart.AxisSeries;
import com.google.android.libraries.aplos.chart.BaseChart;
import com.google.android.libraries.aplos.chart.SeriesAccessors;
import com.google.android.libraries.aplos.chart.common.selection.ChartCallbacks;
import com.google.android.libraries.aplos.data.ChartSegment;

import java.util.List;

/**
 * Allows charts to render series on a canvas. The renderer is responsible for drawing all the
 * series according to the chart type.
 */
public interface ChartRenderer<T, D> {

  /**
   * Create a list of chart segment objects that can be used for rendering by this chart.
   */
  List<ChartSegment<T, D>> createSeries(
      int mainAxisCount, int crossAxisCount, boolean isSecondaryAxis);

  /**
   * Return whether this chart is visible or not.
   */
  boolean isVisible();

  /** Returns the current title of the renderer. */
  CharSequence getTitle();

  /**
   * Draws the renderer on the canvas.
   */
  void draw(BaseChart<T, D> chart,
      List<AxisSeries<T, D>> renderedSeries, ChartCallbacks<T, D> callbacks);

  MarkerRenderer<T> getMarkerRenderer();

  /**
   * Sets the id for the renderer.
   */
  void setRendererId(String rendererId);

  /**
   * Returns the id of the renderer.
   */
  String getRendererId();

  /** Whether the chart should bind this renderer's series to its axes' scales. */
  default boolean usesAxes() {
    return true;
  }

  void update(
      List<SeriesAccessors<T, D>> symmetricSeries, ChartCallbacks<T, D> callbacks);
}
