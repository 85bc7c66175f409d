// Stand-in for the maker's utility library: a domain of values that each have a next one (b: the ints).
package com.google.common.c;

public abstract class cj<C extends Comparable> {
  /** The ints. */
  public static final cj<Integer> b = new cj<Integer>() {
    @Override
    Integer next(Integer value) {
      return value == Integer.MAX_VALUE ? null : value + 1;
    }
  };

  cj() {}

  /** The value after the given one, or null past the last. */
  abstract C next(C value);
}
