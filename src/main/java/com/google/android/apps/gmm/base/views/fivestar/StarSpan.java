/*
 * Replaces the spanned characters with a square drawable whose side is the font's
 * ascent-to-descent height. getSize reports that width and keeps the line's metrics, and draw
 * places the drawable at the pen position on the baseline.
 */
package com.google.android.apps.gmm.base.views.fivestar;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

/** Draws a star drawable, as high as the text, in place of the character it spans. */
public final class StarSpan extends ReplacementSpan {
  private final Drawable drawable;

  public StarSpan(Drawable drawable) {
    this.drawable = drawable;
  }

  @Override
  public int getSize(Paint paint, CharSequence text, int start, int end,
      Paint.FontMetricsInt fontMetrics) {
    Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
    // Copying the paint's metrics leaves the line exactly as tall as plain text would make it.
    if (fontMetrics != null) {
      fontMetrics.ascent = metrics.ascent;
      fontMetrics.descent = metrics.descent;
      fontMetrics.top = metrics.top;
      fontMetrics.bottom = metrics.bottom;
    }
    return metrics.descent - metrics.ascent;
  }

  @Override
  public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
      int bottom, Paint paint) {
    Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
    // Ascent is negative, so ascent -30 and descent 8 give a 38-pixel square whose top edge sits
    // 30 pixels above the baseline y.
    int size = metrics.descent - metrics.ascent;
    int left = Math.round(x);
    int starTop = y + metrics.ascent;
    drawable.setBounds(left, starTop, left + size, starTop + size);
    drawable.draw(canvas);
  }
}
