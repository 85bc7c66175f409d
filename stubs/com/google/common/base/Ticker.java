// Stand-in for Guava's com.google.common.base.Ticker (the maker's utility library, full name).
package com.google.common.base;

public abstract class Ticker {
  protected Ticker() {}

  /** Nanoseconds elapsed since a fixed but arbitrary point. */
  public abstract long read();

  public static Ticker systemTicker() {
    return SYSTEM_TICKER;
  }

  private static final Ticker SYSTEM_TICKER = new Ticker() {
    @Override
    public long read() {
      return System.nanoTime();
    }
  };
}
