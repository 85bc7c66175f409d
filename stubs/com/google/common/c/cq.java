// Stand-in for the maker's utility library: an ordering by position in a given list.
package com.google.common.c;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class cq<T> extends nh<T> implements Serializable {
  private final Map<T, Integer> rankMap = new HashMap<>();

  public cq(List<T> valuesInOrder) {
    int rank = 0;
    // A null in the list gets a rank here, while Guava rejects it with NullPointerException.
    for (T value : valuesInOrder) {
      if (rankMap.put(value, rank++) != null) {
        throw new IllegalArgumentException("Multiple entries with same key: " + value);
      }
    }
  }

  @Override
  public int compare(T left, T right) {
    return rank(left) - rank(right);
  }

  private int rank(T value) {
    Integer rank = rankMap.get(value);
    if (rank == null) {
      throw new ClassCastException("Cannot compare value: " + value);
    }
    return rank;
  }
}
