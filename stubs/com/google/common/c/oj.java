// Stand-in for the maker's utility library: the elements of either of two sets, read through.
package com.google.common.c;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Makes a read-through union of two sets whose size, contains and isEmpty query both sets on each
 * call.
 */
public final class oj<E> extends os<E> {
  private final Set<? extends E> set1;
  private final Set<? extends E> set2;

  public oj(Set<? extends E> set1, Set<? extends E> set2) {
    if (set1 == null || set2 == null) {
      throw new NullPointerException();
    }
    this.set1 = set1;
    this.set2 = set2;
  }

  @Override
  public Iterator<E> iterator() {
    // Both sets are copied when the iterator is made, so later changes go unseen; Guava's union
    // iterates lazily.
    LinkedHashSet<E> union = new LinkedHashSet<E>(set1);
    union.addAll(set2);
    return java.util.Collections.unmodifiableSet(union).iterator();
  }

  @Override
  public int size() {
    int size = set1.size();
    for (E e : set2) {
      if (!set1.contains(e)) {
        size++;
      }
    }
    return size;
  }

  @Override
  public boolean contains(Object object) {
    return set1.contains(object) || set2.contains(object);
  }

  @Override
  public boolean isEmpty() {
    return set1.isEmpty() && set2.isEmpty();
  }
}
