// Stand-in for the maker's hashing library: the fixed hash functions whose values may be stored or sent.
package com.google.common.j;

public final class ah {
  /** The 32-bit MurmurHash3 with seed 0, the same on every run. */
  public static final o b = t.a;

  private ah() {}
}
