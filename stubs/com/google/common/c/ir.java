// Stand-in for the maker's utility library: settings of a concurrent map (made by is).
package com.google.common.c;

public final class ir {
  /** Concurrency level, or -1 when unset. */
  public int a = -1;
  /** Initial capacity, or -1 when unset. */
  public int b = -1;
  /** How keys are held, or null when unset. */
  public jh c;
  /** How values are held, or null when unset. */
  public jh d;
  /** Whether a plain concurrent hash map will not do. */
  public boolean e;

  public ir() {}

  /** Sets the concurrency level. */
  public ir a(int concurrencyLevel) {
    if (a != -1) {
      throw new IllegalStateException("concurrency level was already set to " + a);
    }
    if (concurrencyLevel <= 0) {
      throw new IllegalArgumentException();
    }
    a = concurrencyLevel;
    return this;
  }

  /** Sets how keys are held. */
  public ir a(jh strength) {
    if (c != null) {
      throw new IllegalStateException("Key strength was already set to " + c);
    }
    c = strength;
    if (strength != jh.STRONG) {
      e = true;
    }
    return this;
  }

  /** Sets how values are held. */
  public ir b(jh strength) {
    if (d != null) {
      throw new IllegalStateException("Value strength was already set to " + d);
    }
    d = strength;
    if (strength != jh.STRONG) {
      e = true;
    }
    return this;
  }
}
