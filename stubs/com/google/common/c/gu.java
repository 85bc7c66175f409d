// Stand-in for the maker's utility library: iterable helpers.
package com.google.common.c;

import com.google.common.a.bi;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class gu {
  private gu() {}

  /** The last element; an empty iterable throws. */
  public static <T> T a(Iterable<T> iterable) {
    if (iterable instanceof List) {
      List<T> list = (List<T>) iterable;
      if (list.isEmpty()) {
        throw new NoSuchElementException();
      }
      return list.get(list.size() - 1);
    }
    Iterator<T> iterator = iterable.iterator();
    T current = iterator.next();
    while (iterator.hasNext()) {
      current = iterator.next();
    }
    return current;
  }

  /** Adds each element to the collection; whether it changed. */
  public static <T> boolean a(Collection<T> addTo, Iterable<? extends T> elementsToAdd) {
    if (elementsToAdd instanceof Collection) {
      return addTo.addAll((Collection<? extends T>) elementsToAdd);
    }
    return hd.a(addTo, elementsToAdd.iterator());
  }

  /** The element at the position; out of range throws. */
  public static <T> T b(Iterable<T> iterable, int position) {
    if (iterable instanceof List) {
      return ((List<T>) iterable).get(position);
    }
    if (position < 0) {
      throw new IndexOutOfBoundsException("position (" + position + ") must not be negative");
    }
    Iterator<T> iterator = iterable.iterator();
    int skipped = 0;
    while (skipped < position && iterator.hasNext()) {
      iterator.next();
      skipped++;
    }
    if (!iterator.hasNext()) {
      throw new IndexOutOfBoundsException("position (" + position + ") must be less than the number of elements that remained (" + skipped + ")");
    }
    return iterator.next();
  }

  /** The element at the position, under the other short name callers use; see {@link #b(Iterable, int)}. */
  public static <T> T a(Iterable<T> iterable, int position) {
    return b(iterable, position);
  }

  /** Whether any element is accepted. */
  public static <T> boolean b(Iterable<T> iterable, bi<? super T> predicate) {
    return hd.b(iterable.iterator(), predicate) != -1;
  }

  /** The elements after the first numberToSkip. */
  public static <T> cr<T> c(final Iterable<T> iterable, final int numberToSkip) {
    if (numberToSkip < 0) {
      throw new IllegalArgumentException("number to skip cannot be negative");
    }
    return new cr<T>() {
      @Override
      public Iterator<T> iterator() {
        Iterator<T> iterator = iterable.iterator();
        for (int i = 0; i < numberToSkip && iterator.hasNext(); i++) {
          iterator.next();
        }
        return iterator;
      }
    };
  }

  /** The first limitSize elements. */
  public static <T> cr<T> d(final Iterable<T> iterable, final int limitSize) {
    final Iterable<T> limited = com.google.common.collect.Iterables.limit(iterable, limitSize);
    return new cr<T>() {
      @Override
      public Iterator<T> iterator() {
        return limited.iterator();
      }
    };
  }
}
