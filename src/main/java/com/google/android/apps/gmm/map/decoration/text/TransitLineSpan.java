package com.google.android.apps.gmm.map.decoration.text;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

/**
 * A transit line's name drawn as a chip in the line's colour, with an optional vehicle icon before
 * the name. The view that shows the text may hide the chip, cap its width, or clip its name and fade
 * the clipped end out.
 */
public class TransitLineSpan extends ReplacementSpan {
  /** Fills the chip; its colour is the line's colour. */
  public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

  private final int textColor;

  @javax.annotation.Nullable private final Drawable icon;

  /** Space left and right of the chip's content, in pixels. */
  public final int horizontalPadding;

  /** Width of the icon in pixels, 0 without one. */
  public final int iconWidth;

  /** Space between the icon and the name, in pixels. */
  public final int iconPadding;

  /** Whether the name reads right to left, so that a clipped name fades out on its left. */
  public boolean rightToLeft;

  /** Whether a clipped name is cut without fading. */
  public boolean suppressFade;

  /** The chip's smallest width in pixels, if any. */
  @javax.annotation.Nullable public Integer minWidth;

  /** The chip's largest width in pixels, if any. */
  @javax.annotation.Nullable public Integer maxWidth;

  /** Whether the chip is drawn; a hidden chip takes no space. */
  public boolean visible = true;

  /** Whether the chip starts a run of chips of one colour. */
  public boolean groupStart;

  /** Whether the chip was cut to fit its width. */
  public boolean truncated;

  /** Whether the name is clipped to the chip. */
  public boolean clipText;

  /** Whether the name fades out at the chip's left or right end. */
  public boolean fadeLeft;
  public boolean fadeRight;

  /** Width of the name as last measured by {@link #getSize}, in pixels. */
  public int textWidth;

  private int width;

  public TransitLineSpan(int lineColor, int textColor, int horizontalPadding,
      @javax.annotation.Nullable Drawable icon, int iconPadding) {
    this.paint.setColor(lineColor);
    this.textColor = textColor;
    this.horizontalPadding = horizontalPadding;
    this.icon = icon;
    this.iconWidth = icon == null ? 0 : icon.getIntrinsicWidth();
    this.iconPadding = icon == null ? 0 : iconPadding;
  }

  /** Back to full size: no cap, no clipping and no fading. */
  public void reset() {
    maxWidth = null;
    truncated = false;
    clipText = false;
    fadeLeft = false;
    fadeRight = false;
  }

  /** The chip's width besides its name: the paddings and the icon. */
  public int getFixedWidth() {
    return 2 * horizontalPadding + (iconWidth != 0 ? iconWidth + iconPadding : 0);
  }

  @Override
  public int getSize(Paint textPaint, CharSequence text, int start, int end,
      Paint.FontMetricsInt fm) {
    textWidth = (int) Math.ceil(textPaint.measureText(text, start, end));
    if (fm != null) {
      textPaint.getFontMetricsInt(fm);
    }
    if (!visible) {
      width = 0;
      return 0;
    }
    int size = textWidth + getFixedWidth();
    if (minWidth != null) {
      size = Math.max(size, minWidth);
    }
    if (maxWidth != null) {
      size = Math.min(size, maxWidth);
    }
    width = size;
    return size;
  }

  @Override
  public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
      int bottom, Paint textPaint) {
    if (!visible || width == 0) {
      return;
    }
    canvas.save();
    canvas.clipRect(x, top, x + width, bottom);
    float radius = (bottom - top) / 4f;
    canvas.drawRoundRect(new RectF(x, top, x + width, bottom), radius, radius, paint);

    float contentStart = x + horizontalPadding;
    float contentEnd = x + width - horizontalPadding;
    if (icon != null) {
      int iconHeight = icon.getIntrinsicHeight();
      int iconTop = top + (bottom - top - iconHeight) / 2;
      int iconLeft = (int) (rightToLeft ? contentEnd - iconWidth : contentStart);
      icon.setBounds(iconLeft, iconTop, iconLeft + iconWidth, iconTop + iconHeight);
      icon.draw(canvas);
      if (rightToLeft) {
        contentEnd -= iconWidth + iconPadding;
      } else {
        contentStart += iconWidth + iconPadding;
      }
    }

    TextPaint namePaint = new TextPaint(textPaint);
    namePaint.setColor(textColor);
    if (fadeLeft || fadeRight) {
      float fadeLength = Math.min(2 * horizontalPadding, (contentEnd - contentStart) / 2);
      int transparent = textColor & 0x00FFFFFF;
      namePaint.setShader(fadeRight
          ? new LinearGradient(contentEnd - fadeLength, 0, contentEnd, 0, textColor, transparent,
              Shader.TileMode.CLAMP)
          : new LinearGradient(contentStart, 0, contentStart + fadeLength, 0, transparent,
              textColor, Shader.TileMode.CLAMP));
    }
    if (clipText) {
      canvas.clipRect(contentStart, top, contentEnd, bottom);
    }
    float textX = rightToLeft ? contentEnd - textWidth : contentStart;
    canvas.drawText(text, start, end, textX, y, namePaint);
    canvas.restore();
  }
}
