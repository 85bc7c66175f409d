// Stand-in for the maker's utility library: a fluent iterable of the elements of several iterables in turn.
package com.google.common.c;

import java.util.Collections;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ct<T> extends cr<T> {
  private final Iterable<? extends Iterable<? extends T>> inputs;

  public ct(Iterable<? extends Iterable<? extends T>> inputs) {
    if (inputs == null) {
      throw new NullPointerException();
    }
    this.inputs = inputs;
  }

  @Override
  public Iterator<T> iterator() {
    final Iterator<? extends Iterable<? extends T>> outer = inputs.iterator();
    // This iterator has no remove, so the default throws UnsupportedOperationException, while
    // Guava's concatenated iterator removes from the input it is reading.
    return new Iterator<T>() {
      private Iterator<? extends T> current = Collections.emptyIterator();

      @Override
      public boolean hasNext() {
        while (!current.hasNext() && outer.hasNext()) {
          current = outer.next().iterator();
        }
        return current.hasNext();
      }

      @Override
      public T next() {
        if (!hasNext()) {
          throw new NoSuchElementException();
        }
        return current.next();
      }
    };
  }
}
