// Stand-in for Guava's com.google.common.collect.Collections2 (the maker's utility library, full name).
package com.google.common.collect;

import com.google.common.base.Predicate;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

/**
 * Builds a live filtered view over a collection: iteration and size rescan the source on each
 * call, and add refuses elements the predicate rejects.
 */
public final class Collections2 {
  private Collections2() {}

  /** A live view of the elements that the predicate accepts. */
  public static <E> Collection<E> filter(final Collection<E> unfiltered, final Predicate<? super E> predicate) {
    if (unfiltered == null || predicate == null) {
      throw new NullPointerException();
    }
    return new AbstractCollection<E>() {
      @Override
      public Iterator<E> iterator() {
        return Iterators.filter(unfiltered.iterator(), predicate);
      }

      @Override
      public int size() {
        int size = 0;
        for (E e : unfiltered) {
          if (predicate.apply(e)) {
            size++;
          }
        }
        return size;
      }

      @Override
      public boolean add(E element) {
        if (!predicate.apply(element)) {
          throw new IllegalArgumentException();
        }
        return unfiltered.add(element);
      }
    };
  }
}
