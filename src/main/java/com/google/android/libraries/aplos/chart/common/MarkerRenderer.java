package com.google.android.libraries.aplos.chart.common;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * An interface for drawing arbitrary symbols/shapes into a canvas.
 */
public interface MarkerRenderer<T> {
  /**
   * Draws an shape/symbol into the specified area of the canvas with the given color based on
   * the index of the marker set.
   */
  void drawSymbol(Canvas g, RectF area, int color, int markerSet, Paint.FontMetrics fontMetrics);

  /**
   * Returns the size of the symbol for the given font metrics.
   */
  float getSymbolSize(Paint.FontMetrics fontMetrics);
}
