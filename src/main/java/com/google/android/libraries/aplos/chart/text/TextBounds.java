/*
 * Holds the results that RotatedTextRenderer.layout writes into these public fields and exposes
 * through the TextMetrics getters.
 */
package com.google.android.libraries.aplos.chart.text;

import android.graphics.Rect;

public final class TextBounds implements TextMetrics {
  public int height;
  public int left;
  public int offsetX;
  public int offsetY;
  public int spanHeight;
  public int spanWidth;
  public int top;
  public int width;

  @Override
  public final int getWidth() {
    return width;
  }

  @Override
  public final int getLeft() {
    return left;
  }

  @Override
  public final int getTop() {
    return top;
  }

  @Override
  public final int getHeight() {
    return height;
  }

  @Override
  public final int getOffsetY() {
    return offsetY;
  }

  @Override
  public final int getOffsetX() {
    return offsetX;
  }

  @Override
  public final int getSpanHeight() {
    return spanHeight;
  }

  @Override
  public final int getSpanWidth() {
    return spanWidth;
  }

  /**
   * Places the span box with its corner at (x + left, y + offsetY) and checks that window contains
   * it. Example: left -50, offsetY -10 and span 100x20 at (200,100) test the rect from 150,90 to
   * 250,110.
   */
  @Override
  public final boolean isInside(Rect window, int x, int y) {
    x += left;
    y += offsetY;
    return window.contains(x, y, spanWidth + x, spanHeight + y);
  }
}
