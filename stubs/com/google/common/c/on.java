// Stand-in for the maker's utility library: the elements of one set that another lacks, read through.
package com.google.common.c;

import java.util.Iterator;
import java.util.Set;

public final class on<E> extends os<E> {
  private final Set<E> set1;
  private final Set<?> set2;

  public on(Set<E> set1, Set<?> set2) {
    if (set1 == null || set2 == null) {
      throw new NullPointerException();
    }
    this.set1 = set1;
    this.set2 = set2;
  }

  @Override
  public Iterator<E> iterator() {
    return new gy<E>(set1, e -> !set2.contains(e)).iterator();
  }

  @Override
  public int size() {
    int size = 0;
    for (E e : set1) {
      if (!set2.contains(e)) {
        size++;
      }
    }
    return size;
  }

  @Override
  public boolean contains(Object element) {
    return set1.contains(element) && !set2.contains(element);
  }
}
