// Stand-in for the maker's utility library: the builder of a set kept sorted by a comparator; elements equal by it are kept once.
package com.google.common.c;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class gp<E> extends eh<E> {
  private final Comparator<? super E> comparator;

  public gp(Comparator<? super E> comparator) {
    if (comparator == null) {
      throw new NullPointerException();
    }
    this.comparator = comparator;
  }

  @Override
  public go<E> a() {
    List<E> sorted = new ArrayList<E>(contents);
    Collections.sort(sorted, comparator);
    List<E> distinct = new ArrayList<E>(sorted.size());
    for (E e : sorted) {
      if (distinct.isEmpty() || comparator.compare(distinct.get(distinct.size() - 1), e) != 0) {
        distinct.add(e);
      }
    }
    return new go<E>(comparator, distinct);
  }
}
