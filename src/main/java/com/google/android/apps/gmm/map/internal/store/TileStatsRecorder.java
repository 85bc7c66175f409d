package com.google.android.apps.gmm.map.internal.store;

import com.google.android.apps.gmm.map.geometry.LayerType;
import com.google.android.libraries.d.a_2;

/** Counts the loads of a store's tiles by result, for the store's tile type and clock. */
public final class TileStatsRecorder {
  private final a_2 clock;
  public final LayerType tileType;
  private final int[] counts = new int[com.google.android.apps.gmm.map.internal.store.cache.TileLoadResult.values().length];

  public TileStatsRecorder(a_2 clock, LayerType tileType) {
    this.clock = clock;
    this.tileType = tileType;
  }

  synchronized void record(com.google.android.apps.gmm.map.internal.store.cache.TileLoadResult result) {
    counts[result.ordinal()]++;
  }
}
