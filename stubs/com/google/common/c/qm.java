// Stand-in for the maker's utility library: an iterator that cannot remove.
package com.google.common.c;

import java.util.Iterator;

public abstract class qm<E> implements Iterator<E> {
  protected qm() {}

  @Deprecated
  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }

  /** An unmodifiable view of the iterator. */
  static <T> qm<T> a(final Iterator<? extends T> iterator) {
    if (iterator instanceof qm) {
      @SuppressWarnings("unchecked")
      qm<T> result = (qm<T>) iterator;
      return result;
    }
    return new qm<T>() {
      @Override
      public boolean hasNext() {
        return iterator.hasNext();
      }

      @Override
      public T next() {
        return iterator.next();
      }
    };
  }
}
