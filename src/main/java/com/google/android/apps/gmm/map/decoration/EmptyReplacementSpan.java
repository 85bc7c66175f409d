/*
 * Supplies a text replacement span that takes up no width and draws nothing, so the characters it
 * covers disappear from the laid-out text.
 */
package com.google.android.apps.gmm.map.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/**
 * A {@link ReplacementSpan} with zero size that draws nothing.
 */
final class EmptyReplacementSpan extends ReplacementSpan {

  @Override
  public int getSize(Paint paint, CharSequence text, int start, int end,
      Paint.FontMetricsInt fm) {
    return 0;
  }
  
  /**
   * Left empty so that the covered range paints nothing at all.
   */
  @Override
  public void draw(Canvas canvas, CharSequence text, int start, int end, float x,
      int top, int y, int bottom, Paint paint) {
  }
}
