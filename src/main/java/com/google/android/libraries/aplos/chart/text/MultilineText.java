/*
 * Wraps a CharSequence, splits it at newlines into lines, and keeps per-line widths and height
 * metrics. RotatedTextRenderer.layout fills these metrics in, and drawText then reads them. The
 * CharSequence methods pass straight through to the wrapped text.
 */
package com.google.android.libraries.aplos.chart.text;

import android.text.TextPaint;

import com.google.android.libraries.aplos.util.EmptyArrays;

import java.util.regex.Pattern;

public final class MultilineText implements CharSequence {
  private static Pattern NEWLINE = Pattern.compile("\n");

  public final String[] lines;
  public final float[] lineWidths;
  public final TextPaint paint = new TextPaint();
  public int maxLineWidth;
  public int totalHeight;
  public int baseline;
  public int lineHeight;
  private final CharSequence text;

  /**
   * Returns the argument itself when it is already a MultilineText, so metrics stored on it carry
   * over between calls; null gives null.
   */
  public static MultilineText of(CharSequence text) {
    return text == null
        ? null
        : text instanceof MultilineText ? (MultilineText) text : new MultilineText(text);
  }

  public MultilineText(CharSequence text) {
    Object[] formatArgs = EmptyArrays.EMPTY;
    if (text == null) {
      throw new NullPointerException(String.format(String.valueOf((Object) null), formatArgs));
    }
    this.text = text;
    // Pattern.split drops trailing empty strings, so "a\nb\n" gives the two lines "a" and "b".
    this.lines = NEWLINE.split(text);
    this.lineWidths = new float[lines.length];
  }

  @Override
  public final int length() {
    return text.length();
  }

  @Override
  public final char charAt(int index) {
    return text.charAt(index);
  }

  @Override
  public final CharSequence subSequence(int start, int end) {
    return text.subSequence(start, end);
  }

  @Override
  public final String toString() {
    return text.toString();
  }
}
