// Stand-in for the maker's utility library: the builder of a cache's settings.
package com.google.common.b;

import java.util.concurrent.TimeUnit;

public final class d_2<K, V> {
  /** Initial capacity, or -1 when not set. */
  public int e = -1;
  /** Concurrency level, or -1 when not set. */
  int f = -1;
  /** Nanoseconds after its write at which an entry expires, or -1 for never. */
  long g = -1L;
  /** Refresh interval in nanoseconds, or -1 when not set; only a loading cache refreshes. */
  public long j = -1L;
  /** The removal listener, or null for none. */
  public cd<? super K, ? super V> k;

  public d_2() {}

  /** Sets the concurrency level; it can be set once and must be positive. */
  public d_2<K, V> a(int concurrencyLevel) {
    if (f != -1) {
      throw new IllegalStateException("concurrency level was already set to " + f);
    }
    if (concurrencyLevel <= 0) {
      throw new IllegalArgumentException();
    }
    f = concurrencyLevel;
    return this;
  }

  /** Entries expire this long after they were written; it can be set once and must not be negative. */
  public d_2<K, V> a(long duration, TimeUnit unit) {
    if (g != -1L) {
      throw new IllegalStateException("expireAfterWrite was already set to " + g + " ns");
    }
    if (duration < 0) {
      throw new IllegalArgumentException("duration cannot be negative: " + duration + " " + unit);
    }
    g = unit.toNanos(duration);
    return this;
  }

  /** Checks the settings before a cache is built from them. */
  public void a() {
    if (e < -1 || f < -1 || g < -1L || j < -1L) {
      throw new IllegalStateException("cache settings out of range");
    }
  }
}
