/*
 * Draws a recipient's drawable in place of a run of text and reports the entry it was built with.
 * getSize measures with a copy of the caller's paint and widens the line's font metrics to fit the
 * drawable plus padding. draw then centres the drawable between the line's top and bottom. The
 * padding field is read on each getSize call.
 */
package com.google.android.libraries.social.sendkit.ui.autocomplete.chips;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;

import com.google.android.libraries.social.sendkit.ui.autocomplete.RecipientEntry;

/**
 * A span that draws a contact chip with a {@link Drawable}.
 */
public final class ChipSpan extends ReplacementSpan implements ChipBinder {
  private final ChipWrapper chipProvider;
  private final Drawable drawable;
  /**
   * One Paint shared by all instances. set() copies the caller's paint into it, so the caller's
   * paint is never changed.
   */
  private static final Paint measurePaint = new Paint();

  /** Extra vertical space around the chip; half is added above and half below. */
  public float padding;

  public ChipSpan(Drawable icon, RecipientEntry chip) {
    this.drawable = icon;
    this.chipProvider = new ChipWrapper(chip);
  }

  @Override
  public final int getSize(Paint paint, CharSequence text, int start, int end,
      Paint.FontMetricsInt fm) {
    measurePaint.set(paint);
    if (fm != null) {
      measurePaint.getFontMetricsInt(fm);
      Rect dstBounds = drawable.getBounds();
      // The cast binds before the division: padding 7.5 gives 7 / 2 = 3.
      int verticalPad = (int) padding / 2;
      int currentHeight = fm.descent - fm.ascent;
      // Example: top -22, ascent -20, descent 5, bottom 6, drawable bottom 40, padding 8.
      // currentHeight is 25 and heightAlign is -22 + (-15 / 2) = -29. That gives ascent min(-22,
      // -29) - 4 = -33 and descent max(6, 7 + 6) + 4 = 17, so the line is 50 px tall.
      int heightAlign = fm.top + (currentHeight - dstBounds.bottom) / 2;
      fm.ascent = Math.min(fm.top, heightAlign) - verticalPad;
      fm.descent = Math.max(fm.bottom, (dstBounds.bottom - currentHeight) / 2 + fm.bottom)
          + verticalPad;
      fm.top = fm.ascent;
      fm.bottom = fm.descent;
    }
    // The advance width is the drawable's right bound.
    return drawable.getBounds().right;
  }

  @Override
  public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top,
      int y, int bottom, Paint paint) {
    canvas.save();
    // Equals top + (bottom - top - height) / 2, which centres the drawable. For example, top 0,
    // bottom 50, height 40 gives 5.
    int imgPad = (bottom - drawable.getBounds().bottom + top) / 2;
    canvas.translate(x, imgPad);
    drawable.draw(canvas);
    // Restoring keeps the translation from leaking into later drawing on this canvas.
    canvas.restore();
  }

  @Override
  public final RecipientEntry getChip() {
    return chipProvider.getChip();
  }

  @Override
  public final void setQuery(String str) {
    if (!TextUtils.isEmpty(str)) {
      return;
    }
  }

  @Override
  public final String toString() {
    return chipProvider.toString();
  }
}
