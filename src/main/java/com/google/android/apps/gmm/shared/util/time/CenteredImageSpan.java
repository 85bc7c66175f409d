/*
 * Draws a drawable inline in text. The drawable's bounds set its width, while the line keeps the
 * paint's own font metrics. When drawn, the image is moved down by half the space between the line
 * bottom and the drawable's bottom edge.
 */
package com.google.android.apps.gmm.shared.util.time;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.FontMetricsInt;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An {@link ImageSpan} subclass which keeps the paint's font metrics and
 * centers the image vertically on the line height.
 */
public final class CenteredImageSpan extends ImageSpan {

  public CenteredImageSpan(Drawable b) {
    super(b);
  }

  @Override
  public int getSize(Paint paint, CharSequence text, int start, int end,
                     FontMetricsInt fm) {
      // The width returned below is the bounds' right edge. The drawable's bounds must therefore
      // be set before layout, or the span measures zero wide.
      Rect d = getDrawable().getBounds();

      if (fm != null) {
          // Copying the paint's metrics into fm makes the line height follow the text rather than
          // the image.
          FontMetricsInt tpfm = paint.getFontMetricsInt();

          fm.ascent = tpfm.ascent;
          fm.descent = tpfm.descent;

          fm.top = tpfm.top;
          fm.bottom = tpfm.bottom;
      }

      return d.right;
  }

  @Override
  public void draw(Canvas canvas, CharSequence text, int start, int end,
                   float x, int top, int y, int bottom, Paint paint) {
      Drawable b = getDrawable();

      canvas.save();

      canvas.translate(x, (bottom - b.getBounds().bottom) / 2);

      b.draw(canvas);
      canvas.restore();
  }
};
