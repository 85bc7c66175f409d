// Stand-in for Guava's com.google.common.collect.Iterables (the maker's utility library, full name).
package com.google.common.collect;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Static helpers that either walk an Iterable at once or return a lazy FluentIterable. Each call
 * to that FluentIterable's iterator wraps a fresh source iterator, in some cases through
 * Iterators.
 */
public final class Iterables {
  private Iterables() {}

  public static <T> boolean removeIf(Iterable<T> removeFrom, Predicate<? super T> predicate) {
    boolean modified = false;
    Iterator<T> iterator = removeFrom.iterator();
    while (iterator.hasNext()) {
      if (predicate.apply(iterator.next())) {
        iterator.remove();
        modified = true;
      }
    }
    return modified;
  }

  public static <T> Optional<T> tryFind(Iterable<T> iterable, Predicate<? super T> predicate) {
    return Iterators.tryFind(iterable.iterator(), predicate);
  }

  public static <F, T> Iterable<T> transform(final Iterable<F> fromIterable,
      final Function<? super F, ? extends T> function) {
    if (fromIterable == null || function == null) {
      throw new NullPointerException();
    }
    return new FluentIterable<T>() {
      @Override
      public Iterator<T> iterator() {
        return Iterators.transform(fromIterable.iterator(), function);
      }
    };
  }

  public static <T> T get(Iterable<T> iterable, int position) {
    if (iterable instanceof List) {
      return ((List<T>) iterable).get(position);
    }
    if (position < 0) {
      throw new IndexOutOfBoundsException("position (" + position + ") must not be negative");
    }
    Iterator<T> iterator = iterable.iterator();
    for (int i = 0; i < position && iterator.hasNext(); i++) {
      iterator.next();
    }
    if (!iterator.hasNext()) {
      throw new IndexOutOfBoundsException("position (" + position + ") must be less than the number of elements");
    }
    return iterator.next();
  }

  public static <T> T getLast(Iterable<T> iterable) {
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

  /**
   * Unlike Guava, the iterable is not checked for null, so a null one fails only when iterated.
   * The source iterator is also returned as is, so remove() before the first next() removes the
   * last skipped element, where Guava throws IllegalStateException.
   */
  public static <T> Iterable<T> skip(final Iterable<T> iterable, final int numberToSkip) {
    if (numberToSkip < 0) {
      throw new IllegalArgumentException("number to skip cannot be negative");
    }
    return new FluentIterable<T>() {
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

  public static <T> Iterable<T> filter(final Iterable<T> unfiltered, final Predicate<? super T> retainIfTrue) {
    if (unfiltered == null || retainIfTrue == null) {
      throw new NullPointerException();
    }
    return new FluentIterable<T>() {
      @Override
      public Iterator<T> iterator() {
        return Iterators.filter(unfiltered.iterator(), retainIfTrue);
      }
    };
  }

  public static <T> Iterable<T> cycle(final Iterable<T> iterable) {
    if (iterable == null) {
      throw new NullPointerException();
    }
    return new FluentIterable<T>() {
      @Override
      public Iterator<T> iterator() {
        return new Iterator<T>() {
          private Iterator<T> iterator = iterable.iterator();
          private Iterator<T> removeFrom;

          @Override
          public boolean hasNext() {
            if (!iterator.hasNext()) {
              iterator = iterable.iterator();
            }
            return iterator.hasNext();
          }

          @Override
          public T next() {
            if (!hasNext()) {
              throw new NoSuchElementException();
            }
            removeFrom = iterator;
            return iterator.next();
          }

          @Override
          public void remove() {
            if (removeFrom == null) {
              throw new IllegalStateException();
            }
            removeFrom.remove();
            removeFrom = null;
          }
        };
      }
    };
  }

  public static <T> boolean addAll(java.util.Collection<T> addTo, Iterable<? extends T> elementsToAdd) {
    if (elementsToAdd instanceof java.util.Collection) {
      return addTo.addAll((java.util.Collection<? extends T>) elementsToAdd);
    }
    return Iterators.addAll(addTo, elementsToAdd.iterator());
  }

  public static <T> boolean all(Iterable<T> iterable, Predicate<? super T> predicate) {
    for (T t : iterable) {
      if (!predicate.apply(t)) {
        return false;
      }
    }
    return true;
  }

  public static <T> Iterable<T> limit(final Iterable<T> iterable, final int limitSize) {
    if (iterable == null) {
      throw new NullPointerException();
    }
    if (limitSize < 0) {
      throw new IllegalArgumentException("limit is negative");
    }
    return new FluentIterable<T>() {
      @Override
      public Iterator<T> iterator() {
        final Iterator<T> iterator = iterable.iterator();
        return new Iterator<T>() {
          private int count;

          @Override
          public boolean hasNext() {
            return count < limitSize && iterator.hasNext();
          }

          @Override
          public T next() {
            if (!hasNext()) {
              throw new NoSuchElementException();
            }
            count++;
            return iterator.next();
          }

          @Override
          public void remove() {
            iterator.remove();
          }
        };
      }
    };
  }
}
