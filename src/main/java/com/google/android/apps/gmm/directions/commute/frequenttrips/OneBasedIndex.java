package com.google.android.apps.gmm.directions.commute.frequenttrips;

import com.google.common.base.Function;

/**
 * A {@link Function} that converts a zero based day index into a one based one.
 */
final class OneBasedIndex implements Function<Integer, Integer> {
  public static final Function<Integer, Integer> INSTANCE = new OneBasedIndex();

  @Override
  public Integer apply(Integer integer) {
    // Unboxing makes a null input throw NullPointerException. For example, 0 becomes 1 and 6
    // becomes 7.
    return integer + 1;
  }

  private OneBasedIndex() {}
}
