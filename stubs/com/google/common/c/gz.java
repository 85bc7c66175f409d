// Stand-in for the maker's utility library: a fluent iterable of another's elements mapped by a function.
package com.google.common.c;

import com.google.common.base.Function;
import java.util.Iterator;

public final class gz<F, T> extends cr<T> {
  private final Iterable<F> fromIterable;
  private final Function<? super F, ? extends T> function;

  public gz(Iterable<F> fromIterable, Function<? super F, ? extends T> function) {
    if (fromIterable == null || function == null) {
      throw new NullPointerException();
    }
    this.fromIterable = fromIterable;
    this.function = function;
  }

  @Override
  public Iterator<T> iterator() {
    final Iterator<F> from = fromIterable.iterator();
    return new Iterator<T>() {
      @Override
      public boolean hasNext() {
        return from.hasNext();
      }

      @Override
      public T next() {
        return function.apply(from.next());
      }

      @Override
      public void remove() {
        from.remove();
      }
    };
  }
}
