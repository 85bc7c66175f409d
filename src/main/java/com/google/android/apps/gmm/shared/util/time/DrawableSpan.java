package com.google.android.apps.gmm.shared.util.time;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.FontMetricsInt;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.style.LineHeightSpan;
import android.text.style.ReplacementSpan;

/** A span that draws a drawable, taking care to scale it and position itself. */
public final class DrawableSpan extends ReplacementSpan implements LineHeightSpan {
  private final Drawable drawable;
  /**
   * The ratio between text size to the drawable's height. If not positive,
   * the size given to the constructor is used.
   */
  private final float aspectRatio;
  /**
   * Set only by the fixed-size constructor. With a positive aspect ratio they stay 0 until the
   * first updateMetrics.
   */
  private int width;
  private int height;
  private int ascent;
  private int descent;
  private int top;
  private int bottom;
  private float lastTextSize;
  private float lastTextScaleX;

  /**
   * A constructor which scales the drawable with the text size.
   *
   * @param drawable the drawable to display
   * @param aspectRatio the ratio between text size to the drawable's height
   */
  public DrawableSpan(Drawable drawable, float aspectRatio) {
    if (drawable instanceof BitmapDrawable) {
      ((BitmapDrawable) drawable).setFilterBitmap(true);
    }
    this.drawable = drawable;
    this.aspectRatio = aspectRatio;
  }

  /**
   * A variant constructor which makes the drawable a specific size.
   *
   * @param drawable the drawable to display
   * @param width the width for the drawable in pixels
   * @param height the height for the drawable in pixels
   */
  public DrawableSpan(Drawable drawable, float width, float height) {
    if (drawable instanceof BitmapDrawable) {
      ((BitmapDrawable) drawable).setFilterBitmap(true);
    }
    this.drawable = drawable;
    this.aspectRatio = -1;
    this.width = (int)Math.ceil(width);
    this.height = (int)Math.ceil(height);
  }

  @Override
  public int getSize(Paint paint, CharSequence text, int start, int end, FontMetricsInt fm) {
    // Reporting the drawable's metrics makes the line leave room for it.
    updateMetrics(paint);
    if (fm != null) {
      fm.ascent = ascent;
      fm.descent = descent;
      fm.top = top;
      fm.bottom = bottom;
    }
    return width;
  }

  @Override
  public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int v,
      FontMetricsInt fm) {
    // Only widens the line's metrics; a smaller drawable never shrinks the line.
    if (fm.ascent > ascent) {
      fm.ascent = ascent;
    }
    if (fm.descent < descent) {
      fm.descent = descent;
    }
    if (fm.top > top) {
      fm.top = top;
    }
    if (fm.bottom < bottom) {
      fm.bottom = bottom;
    }
  }

  private void updateMetrics(Paint paint) {
    // Recomputed only when the text size or horizontal scale changes.
    if (paint.getTextSize() != lastTextSize || paint.getTextScaleX() != lastTextScaleX) {
      lastTextSize = paint.getTextSize();
      lastTextScaleX = paint.getTextScaleX();

      if (aspectRatio > 0) {
        height = (int)Math.ceil(aspectRatio * lastTextSize);
        // Width keeps the drawable's proportions. Ratio 1.0, 40 px text and a 20x10 drawable give
        // height 40 and width 80.
        width = (int)Math.ceil(height * (float)drawable.getIntrinsicWidth()
            / drawable.getIntrinsicHeight() * lastTextScaleX);
      }

      FontMetricsInt fm = paint.getFontMetricsInt();

      // Centers the drawable on the text's middle. Ascent -40, descent 10 and height 30 give
      // descent 0 and ascent -30, both centered at -15.
      descent = (fm.ascent + fm.descent + height) / 2;
      ascent = descent - height;
      // top and bottom keep the font's extra room beyond its ascent and descent.
      top = ascent + fm.top - fm.ascent;
      bottom = descent + fm.bottom - fm.descent;
    }
  }

  @Override
  public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
      int bottom, Paint paint) {
    canvas.save();
    updateMetrics(paint);
    drawable.setBounds(0, 0, width, height);
    // The baseline plus the negative ascent puts the drawable's top at the computed ascent.
    canvas.translate(x, y + ascent);
    drawable.draw(canvas);
    canvas.restore();
  }

  @Override
  public boolean equals(@f.a.a_2 Object o) {
    if (o instanceof DrawableSpan) {
      DrawableSpan b = (DrawableSpan)o;
      return b.drawable.equals(drawable) && b.aspectRatio == aspectRatio;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same two fields as equals.
    return drawable.hashCode() * 31 + Float.floatToIntBits(aspectRatio);
  }
}
