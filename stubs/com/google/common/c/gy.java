// Stand-in for the maker's utility library: a fluent iterable of another's elements that a predicate accepts.
package com.google.common.c;

import com.google.common.base.Predicate;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class gy<T> extends cr<T> {
  private final Iterable<T> unfiltered;
  private final Predicate<? super T> predicate;

  public gy(Iterable<T> unfiltered, Predicate<? super T> predicate) {
    if (unfiltered == null || predicate == null) {
      throw new NullPointerException();
    }
    this.unfiltered = unfiltered;
    this.predicate = predicate;
  }

  @Override
  public Iterator<T> iterator() {
    final Iterator<T> from = unfiltered.iterator();
    return new qm<T>() {
      private T next;
      private boolean ready;

      @Override
      public boolean hasNext() {
        while (!ready && from.hasNext()) {
          T candidate = from.next();
          if (predicate.apply(candidate)) {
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
