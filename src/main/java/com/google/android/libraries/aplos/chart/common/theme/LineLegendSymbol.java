/*
 * Draws a line legend key: a horizontal stroke centred on the canvas origin that copies the dash
 * pattern of the layer's line paint. getSymbolSize reports 12dp, and drawSymbol draws a 4dp-thick
 * line shortened by its stroke width. Each method refreshes the shared ScaleFactors.density from
 * the layer's context before converting dp, falling back to the stored value when there is no
 * context.
 */
package com.google.android.libraries.aplos.chart.common.theme;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;

import com.google.android.libraries.aplos.chart.common.MarkerRenderer;
import com.google.android.libraries.aplos.chart.common.ScaleFactors;
import com.google.android.libraries.aplos.chart.line.LineRendererLayer;

/**
 * Draws line-styled keys for the legend.
 */
final class LineLegendSymbol
    implements MarkerRenderer {
  /**
   * A single paint is reused across draws; its path effect, width and colour are reset on each
   * drawSymbol call.
   */
  private final Paint paint;
  private final LineRendererLayer layer;

  LineLegendSymbol(LineRendererLayer layer) {
    this.layer = layer;
    paint = new Paint();
    paint.setAntiAlias(true);
    paint.setDither(true);
    paint.setStyle(Paint.Style.FILL);
    // Canvas.drawLine ignores the paint style and strokes the line, and the round cap adds half
    // the stroke width at each end.
    paint.setStrokeCap(Paint.Cap.ROUND);
  }

  @Override
  public float getSymbolSize(Paint.FontMetrics labelFontMetrics) {
    Context context = layer.getContext();
    if (context != null) {
      ScaleFactors.density = TypedValue.applyDimension(
          TypedValue.COMPLEX_UNIT_DIP, 1f, context.getResources().getDisplayMetrics());
    }
    // 12dp in pixels, for example 24 px at density 2.0.
    return 12 * ScaleFactors.density;
  }

  @Override
  public void drawSymbol(Canvas canvas, RectF bounds, int color,
      int index, Paint.FontMetrics fontMetrics) {
    // The path effect is read from the layer at draw time, so a dashed series produces a dashed
    // key and later dash changes are picked up.
    paint.setPathEffect(layer.linePaint.getPathEffect());

    Context context = layer.getContext();
    if (context != null) {
      ScaleFactors.density = TypedValue.applyDimension(
          TypedValue.COMPLEX_UNIT_DIP, 1f, context.getResources().getDisplayMetrics());
    }
    float strokeWidth = 4f * ScaleFactors.density;
    paint.setStrokeWidth(strokeWidth);
    paint.setColor(color);
    Context lengthContext = layer.getContext();
    if (lengthContext != null) {
      ScaleFactors.density = TypedValue.applyDimension(
          TypedValue.COMPLEX_UNIT_DIP, 1f, lengthContext.getResources().getDisplayMetrics());
    }
    // The length excludes the stroke width because the round caps add it back. At density 2.0:
    // stroke 8 px, line -8 to 8, and caps extend it to -12 to 12, which is the 24 px reported
    // size.
    float lineLength = 12 * ScaleFactors.density - strokeWidth;
    canvas.drawLine(-lineLength / 2f, 0, lineLength / 2f, 0, paint);
  }
}
