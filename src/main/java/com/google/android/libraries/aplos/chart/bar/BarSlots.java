package com.google.android.libraries.aplos.chart.bar;

import java.util.Arrays;

/**
 * Counts of bars per slot and how many slots are visible.
 */
final class BarSlots {
  public int total = 0;
  public int[] counts;
  public int visibleCount = 0;

  BarSlots(int[] counts, int slots) {
    // Every slot holds 1, so visibleCount and total both equal slots; for example, 4 slots give
    // total 4. A negative slot count throws NegativeArraySizeException.
    this.counts = new int[slots];
    Arrays.fill(this.counts, 1);
    this.visibleCount = this.counts.length < slots ? this.counts.length : slots;
    for (int i = 0; i < visibleCount; i++) {
      this.total += this.counts[i];
    }
  }
}
