package com.google.android.apps.gmm.util.logging.metrics;

/**
 * The tile sources counted in the tile source histograms, numbered from 1: memory cache, disk
 * cache, prefetch, network, offline cache and expired from the disk cache. Bucket level - 1 holds
 * a level's count.
 */
public final class TileCacheLevels {
  public static final int MEMORY_CACHE = 1;
  public static final int DISK_CACHE = 2;
  public static final int PREFETCH = 3;
  public static final int NETWORK = 4;
  public static final int OFFLINE_CACHE = 5;
  public static final int EXPIRED_FROM_DISK_CACHE = 6;

  private TileCacheLevels() {}

  /** Every level, in order. */
  public static int[] values() {
    return new int[] {
      MEMORY_CACHE, DISK_CACHE, PREFETCH, NETWORK, OFFLINE_CACHE, EXPIRED_FROM_DISK_CACHE
    };
  }
}
