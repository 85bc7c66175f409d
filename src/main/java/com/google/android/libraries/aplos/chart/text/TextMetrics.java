package com.google.android.libraries.aplos.chart.text;

import android.graphics.Rect;

/** The measured placement of a laid-out text: its box, its anchor offsets and its span. */
public interface TextMetrics {
  int getWidth();

  int getLeft();

  int getTop();

  int getHeight();

  int getOffsetY();

  int getOffsetX();

  int getSpanHeight();

  int getSpanWidth();

  /** Whether the whole span, anchored at x, y, lies inside the window. */
  boolean isInside(Rect window, int x, int y);
}
