// Stand-in for the maker's utility library: an iterator of another's elements mapped by a function.
package com.google.common.c;

import com.google.common.a.ao;
import java.util.Iterator;

public final class hh<F, T> extends qm<T> {
  private final Iterator<? extends F> backing;
  private final ao<? super F, ? extends T> function;

  public hh(Iterator<? extends F> backing, ao<? super F, ? extends T> function) {
    if (backing == null || function == null) {
      throw new NullPointerException();
    }
    this.backing = backing;
    this.function = function;
  }

  @Override
  public boolean hasNext() {
    return backing.hasNext();
  }

  @Override
  public T next() {
    return function.a(backing.next());
  }
}
