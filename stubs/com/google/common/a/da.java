// Stand-in for the maker's utility library: a source of nanosecond time.
package com.google.common.a;

public abstract class da {
  private static final da SYSTEM = new da() {
    @Override
    public long a() {
      return System.nanoTime();
    }
  };

  protected da() {}

  /** Nanoseconds from a fixed but arbitrary point. */
  public abstract long a();

  /** The ticker of System.nanoTime. */
  static da b() {
    return SYSTEM;
  }
}
