package com.google.android.libraries.aplos.chart.common;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * A {@link MarkerRenderer} that will produce circular marks.
 */
public final class CircleMarkerRenderer implements MarkerRenderer {
  /** Symbol types which can be used to draw non-default marker shapes. */
  private static final int NO_OP = 1;
  private static final int FILL = 2;

  /** How tall an oval should be compared to the width. */
  private final float heightRatio = 1f;

  /** The default alpha associated with the symbol pen and brush colors. */
  private final int alpha = 255;

  /** Reusable scratch space. */
  private final Path path;
  private final RectF bounds;

  /** Drawing primitives. */
  private final Paint strokePaint;
  private final Paint fillPaint;

  /**
   * The stroke width is set from density here and overwritten with the draw modifier each time a
   * symbol is drawn.
   */
  public CircleMarkerRenderer(int stroke, float strokeWidth) {
    path = new Path();
    strokePaint = new Paint();
    fillPaint = new Paint();
    bounds = new RectF();

    // Configure the paints.
    strokePaint.setAntiAlias(true);
    strokePaint.setDither(true);
    strokePaint.setStrokeWidth(ScaleFactors.density);
    strokePaint.setStyle(Paint.Style.STROKE);

    fillPaint.setAntiAlias(true);
    fillPaint.setDither(true);
    fillPaint.setStyle(Paint.Style.FILL);
  }

  @Override
  public float getSymbolSize(Paint.FontMetrics fontMetrics) {
    // Fixed at 12 density-scaled pixels whatever the font metrics; 24 px at density 2.
    return ScaleFactors.density * 12;
  }

  @Override
  public void drawSymbol(Canvas g, RectF area, int colorIn, int index,
      Paint.FontMetrics fontMetrics) {
    int color = colorIn;

    // Adjust the look for some special modifiers.
    int symbolFill = FILL;
    float modifier = ScaleFactors.density;
    int strokeAlpha = alpha;
    // Marker set 1 uses a modifier of three density units at full alpha, set 3 turns the color
    // gray, and every other set keeps the default fill and modifier.
    switch (index) {
      case NO_OP:
        if (alpha > 0) {
          strokeAlpha = 255;
          symbolFill = NO_OP;
          modifier = 3 * ScaleFactors.density;
        } else {
          // Leave an invisible fill.
          strokeAlpha = 0;
          symbolFill = NO_OP;
          modifier = 3 * ScaleFactors.density;
        }
        break;
      case 3: {
        // Gray marker.
        color = Color.rgb(160, 160, 160);
        break;
      }
    }

    path.rewind();

    // Shrink the area by the extra size added to the stroke (markers are
    // centered on their expected positions).
    float size = area.width() - modifier;

    // Scale the radius to account for outlines.
    bounds.set(-size / 2, -(size * heightRatio) / 2, size / 2, (size * heightRatio) / 2);
    // The oval is centred on the origin, with width area.width() minus the modifier. A 20 px area
    // at density 2 gives 18 px, or 14 px for set 1.
    switch (symbolFill) {
      case NO_OP:
        if (strokeAlpha > 0) {
          // Our invisible fill convention.
          fillPaint.setColor(color);
          fillPaint.setAlpha(strokeAlpha);
          g.drawOval(bounds, fillPaint);
        }
        break;
      default: {
        fillPaint.setColor(color);
        fillPaint.setAlpha(strokeAlpha);
        g.drawOval(bounds, fillPaint);
        break;
      }
    }

    // there is no case where there won't be a stroke so always stroke.
    strokePaint.setStrokeWidth(modifier);
    // The outline is drawn in the same color over the fill. Its width equals the modifier: 2 px
    // normally at density 2, and 6 px for set 1.
    strokePaint.setColor(color);
    g.drawOval(bounds, strokePaint);
  }
}
