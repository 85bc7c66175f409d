package com.google.android.apps.gmm.util.metrics;

import com.google.android.gms.clearcut.j_2;
import com.google.android.gms.clearcut.m;
import java.util.concurrent.TimeUnit;

/**
 * Histogram bucket configurations shared by several events: each is a bucket width, the lowest and
 * the highest value, in the unit its name gives.
 */
public final class BucketConfig {
  /** Round-trip and fetch latencies in milliseconds, up to a minute. */
  public static final j_2 LATENCY = new m(50, 0, (int) TimeUnit.MINUTES.toMillis(1));

  /** Memory and storage amounts in megabytes. */
  public static final j_2 MEGABYTES = new m(8, 0, 4096);

  /** Mock cache lookup times in milliseconds. */
  public static final j_2 MOCK_CACHE = new m(1, 0, 1000);

  /** Shares from 0 to 100 percent. */
  public static final j_2 PERCENTAGE = new m(1, 0, 100);

  /** Session durations in milliseconds, up to twelve hours. */
  public static final j_2 SESSION_DURATION =
      new m((int) TimeUnit.MINUTES.toMillis(1), 0, (int) TimeUnit.HOURS.toMillis(12));

  /** Disk cache sizes in megabytes. */
  public static final j_2 sizeBuckets = new m(10, 0, 2000);

  private BucketConfig() {}
}
