// Stand-in for the maker's utility library: a fluent iterable over another iterable.
package com.google.common.c;

import java.util.Iterator;

public final class cs<E> extends cr<E> {
  private final Iterable<E> iterable;

  public cs(Iterable<E> delegate, Iterable<E> iterable) {
    super(delegate);
    this.iterable = iterable;
  }

  @Override
  public Iterator<E> iterator() {
    return iterable.iterator();
  }
}
