package com.google.android.libraries.aplos.chart.common.errorwhiskers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.google.android.libraries.aplos.chart.common.ScaleFactors;

/**
 * Draws a simple whisker on the canvas. Specifically a line with two perpendicular lines at both
 * ends.
 */
public final class DefaultWhiskerPainter implements WhiskerPainter {

  /**
   * Length of the whisker caps, in pixels.
   */
  private final int whiskerLength;

  public DefaultWhiskerPainter(Context context) {
    if (context != null) {
      DisplayMetrics metrics = context.getResources().getDisplayMetrics();
      ScaleFactors.density = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
          metrics);
    }
    float capSize = ScaleFactors.density * 10;
    // Truncated to whole pixels. For example, density 2.625 gives 26.25, which becomes 26.
    whiskerLength = (int) capSize;
  }

  @Override
  public final void drawWhisker(Canvas canvas, int indexOffset, float position, float lowOffset,
      float highOffset, RectF clip, Paint paint) {
    // Integer division: a length of 15 gives a half of 7.
    float capSizeHalf = whiskerLength / 2;
    switch (indexOffset) {
      // Mode 0 draws a vertical line along x = position with horizontal caps. The box tested
      // includes the caps, so a whisker whose cap just reaches the clip is still drawn.
      case 0:
        if (clip.intersects(
            position - capSizeHalf,
            Math.min(lowOffset, highOffset) - capSizeHalf,
            position + capSizeHalf,
            Math.max(lowOffset, highOffset) + capSizeHalf)) {
          // Draw the line followed by caps.
          canvas.drawLine(position, lowOffset, position, highOffset, paint);
          drawCap(canvas, indexOffset, position, lowOffset, paint);
          drawCap(canvas, indexOffset, position, highOffset, paint);
        }
        break;
      // Mode 1 draws a horizontal line along y = position with vertical caps.
      case 1:
        if (clip.intersects(
            Math.min(lowOffset, highOffset) - capSizeHalf,
            position - capSizeHalf,
            Math.max(lowOffset, highOffset) + capSizeHalf,
            position + capSizeHalf)) {
          // Draw the line followed by caps.
          canvas.drawLine(lowOffset, position, highOffset, position, paint);
          drawCap(canvas, indexOffset, lowOffset, position, paint);
          drawCap(canvas, indexOffset, highOffset, position, paint);
        }
        break;
      default:
        // Only modes 0 and 1 are supported.
        throw new AssertionError();
    }
  }

  /**
   * Draws a cap at one end of a whisker.
   *
   * @param canvas the canvas to draw on
   * @param indexOffset 0 for a horizontal cap on a vertical whisker, 1 for a vertical cap on a
   *     horizontal whisker
   * @param x the x-coordinate of the whisker end
   * @param y the y-coordinate of the whisker end
   * @param paint the paint to use
   */
  private void drawCap(Canvas canvas, int indexOffset, float x, float y, Paint paint) {
    float capSizeHalf = whiskerLength / 2;
    switch (indexOffset) {
      case 0:
        canvas.drawLine(x - capSizeHalf, y, x + capSizeHalf, y, paint);
        break;
      case 1:
        canvas.drawLine(x, y - capSizeHalf, x, y + capSizeHalf, paint);
        break;
      default:
        throw new AssertionError();
    }
  }

}
