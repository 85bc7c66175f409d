/*
 * Draws each marker symbol as a filled, anti-aliased rounded square in the given color. The square
 * is centred on the canvas origin, and its half-size and corner radius are complex dimensions
 * resolved against the display metrics.
 */
package com.google.android.apps.gmm.directions.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;

import com.google.android.libraries.aplos.chart.common.MarkerRenderer;

final class TrafficTrendMarkerRenderer implements MarkerRenderer<TransitDataPoint> {
  private final Context context;
  /**
   * A single bounds rectangle and a single Paint are mutated on every draw instead of being
   * allocated per symbol.
   */
  private final RectF dotBounds;
  private final Paint paint;

  @Override
  public final float getSymbolSize(Paint.FontMetrics fontMetrics) {
    // Reports the same dimension that drawSymbol uses as the square's half-size.
    return TypedValue.complexToDimension(TrafficTrendBarChartRenderer.HEAVY_TRAFFIC_COLOR.value, this.context.getResources().getDisplayMetrics());
  }

  @Override
  public final void drawSymbol(Canvas canvas, RectF rect, int color, int chartHeight, Paint.FontMetrics fontMetrics) {
    // The color is set on each call because the one Paint is shared by all symbols.
    this.paint.setColor(color);
    float dotSize = TypedValue.complexToDimension(TrafficTrendBarChartRenderer.HEAVY_TRAFFIC_COLOR.value, this.context.getResources().getDisplayMetrics());
    float dotCornerRadius2 = TypedValue.complexToDimension(TrafficTrendBarChartRenderer.LIGHT_TRAFFIC_COLOR.value, this.context.getResources().getDisplayMetrics());
    // The bounds span from -dotSize to dotSize around the origin, ignoring rect, so position comes
    // only from the canvas's current transform. For example, a dotSize of 4 px gives an 8 px
    // square.
    this.dotBounds.set(-dotSize, -dotSize, dotSize, dotSize);
    canvas.drawRoundRect(this.dotBounds, dotCornerRadius2, dotCornerRadius2, this.paint);
  }

  TrafficTrendMarkerRenderer(Context context) {
    this.context = context;
    this.dotBounds = new RectF();
    this.paint = new Paint();
    this.paint.setAntiAlias(true);
    this.paint.setDither(true);
    this.paint.setStyle(Paint.Style.FILL);
  }
}
