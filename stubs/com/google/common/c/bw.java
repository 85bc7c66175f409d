// Stand-in for the maker's utility library: an ordering made from a comparator.
package com.google.common.c;

import java.io.Serializable;
import java.util.Comparator;

public final class bw<T> extends nh<T> implements Serializable {
  private final Comparator<T> comparator;

  public bw(Comparator<T> comparator) {
    if (comparator == null) {
      throw new NullPointerException();
    }
    this.comparator = comparator;
  }

  @Override
  public int compare(T a, T b) {
    return comparator.compare(a, b);
  }
}
