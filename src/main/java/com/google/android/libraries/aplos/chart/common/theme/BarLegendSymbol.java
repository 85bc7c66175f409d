/*
 * Draws a bar legend key as a filled, anti-aliased rounded square centred on the canvas origin,
 * not inside the rectangle passed to drawSymbol. getSymbolSize reports a 12dp footprint, and
 * drawSymbol paints a square of that same size with 1dp corners. Before each dp conversion, both
 * methods copy the layer context's density into the shared ScaleFactors.density. When the layer
 * has no context, they use whatever value that field last held.
 */
package com.google.android.libraries.aplos.chart.common.theme;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;

import com.google.android.libraries.aplos.chart.bar.BarRendererLayer;
import com.google.android.libraries.aplos.chart.common.MarkerRenderer;
import com.google.android.libraries.aplos.chart.common.ScaleFactors;

/**
 * Draws bar-styled keys for the legend.
 */
final class BarLegendSymbol
    implements MarkerRenderer {
  private final Paint paint;
  /**
   * Scratch rectangle that every draw resets before use, so drawing allocates no new RectF.
   */
  private final RectF bounds;
  private final BarRendererLayer layer;

  BarLegendSymbol(BarRendererLayer layer) {
    this.layer = layer;
    bounds = new RectF();
    paint = new Paint();
    paint.setAntiAlias(true);
    paint.setDither(true);
    paint.setStyle(Paint.Style.FILL);
  }

  @Override
  public float getSymbolSize(Paint.FontMetrics labelFontMetrics) {
    // Default is 12dp in both dimensions.
    Context context = layer.getContext();
    // Refreshes the shared density from the layer's display metrics; without a context the
    // previously stored value is reused.
    if (context != null) {
      ScaleFactors.density = TypedValue.applyDimension(
          TypedValue.COMPLEX_UNIT_DIP, 1f, context.getResources().getDisplayMetrics());
    }
    // 12dp in pixels, for example 24 px at density 2.0, which matches the square drawn by
    // drawSymbol.
    return 12 * ScaleFactors.density;
  }

  @Override
  public void drawSymbol(Canvas canvas, RectF bounds, int color,
      int index, Paint.FontMetrics fontMetrics) {
    paint.setColor(color);
    Context context = layer.getContext();
    if (context != null) {
      ScaleFactors.density = TypedValue.applyDimension(
          TypedValue.COMPLEX_UNIT_DIP, 1f, context.getResources().getDisplayMetrics());
    }
    // Half of the 12dp side. At density 3.0 this is 18 px, so the square spans -18 to 18 on both
    // axes.
    float halfSize = 6 * ScaleFactors.density;
    Context cornerContext = layer.getContext();
    if (cornerContext != null) {
      ScaleFactors.density = TypedValue.applyDimension(
          TypedValue.COMPLEX_UNIT_DIP, 1f, cornerContext.getResources().getDisplayMetrics());
    }
    // Corner radius of 1dp, which is the density value itself in pixels.
    float roundedCornerSize = ScaleFactors.density;
    this.bounds.set(-halfSize, -halfSize, halfSize, halfSize);
    canvas.drawRoundRect(this.bounds, roundedCornerSize, roundedCornerSize, paint);
  }
}
