/*
 * Draws legend markers as filled rectangles sized from the text's font metrics, so markers scale
 * with the label font. The rectangle is centred on the canvas origin, so callers translate the
 * canvas to the marker position before drawing.
 */
package com.google.android.libraries.aplos.chart.common;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * A {@link MarkerRenderer} that will produce rectangular marks.
 */
public final class SquareMarkerRenderer implements MarkerRenderer {
  /**
   * Reusable scratch space.
   */
  private final RectF bounds;

  /**
   * Drawing primitives.
   */
  private final Paint fillPaint;

  private static final float SIZE = 0.21428571428571427f;

  public SquareMarkerRenderer() {
    bounds = new RectF();
    fillPaint = new Paint();

    // Configure the paints.
    fillPaint.setAntiAlias(true);
    fillPaint.setDither(true);
    fillPaint.setStyle(Paint.Style.FILL);
  }

  @Override
  public float getSymbolSize(Paint.FontMetrics fontMetrics) {
    // Only the width is returned; the drawn rectangle is as tall as the full text height.
    return (fontMetrics.descent - fontMetrics.ascent) * SquareMarkerRenderer.SIZE;
  }

  @Override
  public void drawSymbol(Canvas g, RectF area, int color, int markerSet,
      Paint.FontMetrics fontMetrics) {
    fillPaint.setColor(color);
    float desiredTargetSize = fontMetrics.descent - fontMetrics.ascent;
    float size = SquareMarkerRenderer.SIZE * desiredTargetSize;

    // With an ascent of -20 and a descent of 8, the text height is 28, so the rectangle spans y
    // from -14 to 14 and is SIZE times 28 wide, centred on x = 0.
    bounds.set(-size / 2, -desiredTargetSize / 2, size / 2,
        desiredTargetSize / 2);
    g.drawRect(bounds, fillPaint);
  }
}
