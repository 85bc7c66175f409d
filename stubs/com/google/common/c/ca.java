// Stand-in for the maker's utility library: an ordering that breaks ties of the first by the second.
package com.google.common.c;

import java.io.Serializable;
import java.util.Comparator;

public final class ca<T> extends nh<T> implements Serializable {
  private final Comparator<? super T> first;
  private final Comparator<? super T> second;

  public ca(Comparator<? super T> first, Comparator<? super T> second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public int compare(T left, T right) {
    int result = first.compare(left, right);
    return result != 0 ? result : second.compare(left, right);
  }
}
