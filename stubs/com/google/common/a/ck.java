// Stand-in for the maker's utility library: a stopwatch over a ticker.
package com.google.common.a;

import java.util.concurrent.TimeUnit;

public final class ck {
  /** Nanoseconds gathered before the current run. */
  public long a;
  /** Whether it is running. */
  public boolean b;
  /** Tick at which the current run started. */
  public long c;
  public final da d;

  public ck() {
    this(da.b());
  }

  public ck(da ticker) {
    if (ticker == null) {
      throw new NullPointerException("ticker");
    }
    this.d = ticker;
  }

  /** Starts it; throws when already running. */
  public ck a() {
    if (b) {
      throw new IllegalStateException("This stopwatch is already running.");
    }
    b = true;
    c = d.a();
    return this;
  }

  /** Elapsed nanoseconds. */
  public long b() {
    return b ? d.a() - c + a : a;
  }

  /** Elapsed time in the given unit. */
  public long a(TimeUnit unit) {
    return unit.convert(b(), TimeUnit.NANOSECONDS);
  }

  @Override
  public String toString() {
    return b() + " ns";
  }
}
