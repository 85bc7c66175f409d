// Stand-in for the maker's utility library: an unchangeable set kept sorted by a comparator.
package com.google.common.c;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Declares no first, last, comparator or subset methods, which Guava's ImmutableSortedSet, a
 * NavigableSet, has.
 */
public final class go<E> extends gb<E> {
  private final List<E> elements;
  private final Comparator<? super E> comparator;

  go(Comparator<? super E> comparator, List<E> sortedDistinct) {
    this.comparator = comparator;
    this.elements = Collections.unmodifiableList(new ArrayList<E>(sortedDistinct));
  }

  @Override
  public qm<E> iterator() {
    return qm.a(elements.iterator());
  }

  @Override
  public int size() {
    return elements.size();
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean contains(Object object) {
    if (object == null) {
      return false;
    }
    try {
      return Collections.binarySearch(elements, (E) object, comparator) >= 0;
    } catch (ClassCastException e) {
      return false;
    }
  }
}
