/*
 * Works out how many columns of at least a minimum size fit into a total size with gaps between
 * them, and how wide each column is. The result is cached and recomputed only when the display
 * width in pixels changes.
 */
package com.google.android.apps.gmm.directions.station.layout;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.libraries.curvular.drawable.av;
import com.google.android.libraries.curvular.drawable.aw;

/**
 * Calculates a columns size and offset inside another dimension.
 */
public final class ColumnSizer implements av, aw {
  private final aw minItemSize;
  private final aw gapSize;
  public final aw totalSize;

  /**
   * Set as a side effect of recalculate, so it is current only after a, b or c has run.
   */
  public int columnCount;
  /**
   * Starts at 0, so the first call computes unless the display width is itself 0.
   */
  private int lastWidthPixels = 0;
  private float itemWidth;

  public ColumnSizer(aw minItemSize, aw gapSize, aw totalSize) {
    this.minItemSize = minItemSize;
    this.gapSize = gapSize;
    this.totalSize = totalSize;
  }

  @Override
  public final float a(Context context) {
    recalculate(context);
    return itemWidth;
  }

  @Override
  public final int b(Context context) {
    recalculate(context);
    return (int) itemWidth;
  }

  @Override
  public final int c(Context context) {
    recalculate(context);
    float width = itemWidth;
    int rounded = (int) (0.5F + width);
    // A positive width never rounds down to zero pixels.
    return rounded == 0 && width > 0.0F ? 1 : rounded;
  }

  final void recalculate(Context context) {
    Resources resources = context.getResources();
    if (lastWidthPixels != resources.getDisplayMetrics().widthPixels) {
      lastWidthPixels = resources.getDisplayMetrics().widthPixels;
      float gapPx = gapSize.a(context);
      float widthPx = gapPx + totalSize.a(context);
      // Example: gap 8, total 300 and min 100 give widthPx 308, columns (int)(308 / 108) = 2,
      // itemWidth (308 - 16) / 2 = 146; a min wider than the total gives 0, raised to 1 so the
      // column takes the whole total.
      int columns = (int) (widthPx / (minItemSize.a(context) + gapPx));
      columns = Math.max(columns, 1);

      columnCount = columns;
      itemWidth = (widthPx - (columns * gapPx)) / columns;
    }
  }
}
