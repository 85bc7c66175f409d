// Stand-in for Guava's com.google.common.collect.Iterators (the maker's utility library, full name).
package com.google.common.collect;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Single-pass helpers that use up the given iterator as they search, count or copy, or that wrap
 * it lazily so each element is mapped or tested only when it is requested.
 */
public final class Iterators {
  private Iterators() {}

  public static <T> boolean addAll(Collection<T> addTo, Iterator<? extends T> iterator) {
    boolean wasModified = false;
    while (iterator.hasNext()) {
      wasModified |= addTo.add(iterator.next());
    }
    return wasModified;
  }

  public static <T> T find(Iterator<T> iterator, Predicate<? super T> predicate) {
    while (iterator.hasNext()) {
      T t = iterator.next();
      if (predicate.apply(t)) {
        return t;
      }
    }
    throw new NoSuchElementException();
  }

  public static <T> T find(Iterator<? extends T> iterator, Predicate<? super T> predicate, T defaultValue) {
    while (iterator.hasNext()) {
      T t = iterator.next();
      if (predicate.apply(t)) {
        return t;
      }
    }
    return defaultValue;
  }

  public static <T> Optional<T> tryFind(Iterator<T> iterator, Predicate<? super T> predicate) {
    while (iterator.hasNext()) {
      T t = iterator.next();
      if (predicate.apply(t)) {
        return Optional.of(t);
      }
    }
    return Optional.absent();
  }

  public static <T> int indexOf(Iterator<T> iterator, Predicate<? super T> predicate) {
    if (predicate == null) {
      throw new NullPointerException("predicate");
    }
    for (int i = 0; iterator.hasNext(); i++) {
      if (predicate.apply(iterator.next())) {
        return i;
      }
    }
    return -1;
  }

  /**
   * Only the function is null-checked here; Guava also rejects a null iterator at once.
   */
  public static <F, T> Iterator<T> transform(final Iterator<F> fromIterator,
      final Function<? super F, ? extends T> function) {
    if (function == null) {
      throw new NullPointerException();
    }
    return new Iterator<T>() {
      @Override
      public boolean hasNext() {
        return fromIterator.hasNext();
      }

      @Override
      public T next() {
        return function.apply(fromIterator.next());
      }

      @Override
      public void remove() {
        fromIterator.remove();
      }
    };
  }

  public static <T> UnmodifiableIterator<T> filter(final Iterator<T> unfiltered, final Predicate<? super T> retainIfTrue) {
    if (unfiltered == null || retainIfTrue == null) {
      throw new NullPointerException();
    }
    return new UnmodifiableIterator<T>() {
      private T next;
      private boolean ready;

      @Override
      public boolean hasNext() {
        while (!ready && unfiltered.hasNext()) {
          T candidate = unfiltered.next();
          if (retainIfTrue.apply(candidate)) {
            next = candidate;
            ready = true;
          }
        }
        return ready;
      }

      @Override
      public T next() {
        if (!hasNext()) {
          throw new NoSuchElementException();
        }
        ready = false;
        T result = next;
        next = null;
        return result;
      }
    };
  }
}
