package com.google.android.libraries.aplos.chart.bar;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Queue;

/**
 * Container for a converted collection of data to be used by a bar chart.
 */
public final class BarChartData {
  public float width;
  public float spacing;
  public float offset;
  public float baseline;
  public boolean grouped;
  /** Last known min x value. */
  public float minX = Float.POSITIVE_INFINITY;
  /** Last known max x value. */
  public float maxX = Float.NEGATIVE_INFINITY;
  /** Last known min y value. */
  public float minY = Float.POSITIVE_INFINITY;
  /** Last known max y value. */
  public float maxY = Float.NEGATIVE_INFINITY;

  private final List<BarEntry> bars = new ArrayList<>();
  public final List<BarEntry> barsView = Collections.unmodifiableList(bars);
  /** Entries released by {@link #reset()}, reused by {@link #addBar}. */
  private final Queue<BarEntry> pool = new ArrayDeque<>();

  /**
   * Returns all fields to their defaults. Bounds go back to infinities so the first addBar sets
   * them. Current entries move into the pool, so entries read earlier through barsView may be
   * overwritten by later addBar calls.
   */
  public final BarChartData reset() {
    width = 0;
    spacing = 0;
    offset = 0;
    baseline = 0;
    grouped = false;
    minX = Float.POSITIVE_INFINITY;
    maxX = Float.NEGATIVE_INFINITY;
    minY = Float.POSITIVE_INFINITY;
    maxY = Float.NEGATIVE_INFINITY;
    // Pool the entries before clearing the list; in the other order they would be lost.
    pool.addAll(this.bars);
    bars.clear();
    return this;
  }

  public final BarChartData addBar(float x, float y, int indexInGroup, String label) {
    BarEntry entry;
    // Reuses a pooled entry when one exists, so no new allocation is made.
    if (pool.peek() != null) {
      entry = pool.poll();
    } else {
      entry = new BarEntry();
    }
    entry.x = x;
    entry.y = y;
    entry.index = indexInGroup;
    entry.label = label;
    bars.add(entry);
    // Bounds only widen. With no bars, min stays at positive infinity and max at negative
    // infinity.
    minY = Math.min(minY, entry.y);
    maxY = Math.max(maxY, entry.y);
    minX = Math.min(minX, entry.x);
    maxX = Math.max(maxX, entry.x);
    return this;
  }
}
