package com.google.android.libraries.aplos.chart.common.errorwhiskers;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Interface for painting whiskers on a canvas. All values are specified in pixels.
 */
public interface WhiskerPainter {

  /**
   * Draws a whisker.
   *
   * @param canvas the canvas to draw on
   * @param indexOffset 0 for vertical whiskers, 1 for horizontal whiskers
   * @param position the position of the whisker
   * @param lowOffset the offset of the lower end of the whisker
   * @param highOffset the offset of the higher side of the whisker
   * @param clip the clip rectangle for these whiskers
   * @param paint the paint to draw the whiskers with
   */
  void drawWhisker(Canvas canvas,
                   int indexOffset,
                   float position,
                   float lowOffset,
                   float highOffset,
                   RectF clip,
                   Paint paint);
}
