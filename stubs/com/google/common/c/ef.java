// Stand-in for the maker's utility library: a collection that cannot change.
package com.google.common.c;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.function.Predicate;

public abstract class ef<E> extends AbstractCollection<E> implements Serializable {
  ef() {}

  @Override
  public abstract qm<E> iterator();

  /** The elements as a list, in iteration order. */
  public en<E> f() {
    return en.a(this);
  }

  @Deprecated @Override public final boolean add(E e) { throw new UnsupportedOperationException(); }
  @Deprecated @Override public final boolean remove(Object object) { throw new UnsupportedOperationException(); }
  @Deprecated @Override public final boolean addAll(Collection<? extends E> newElements) { throw new UnsupportedOperationException(); }
  @Deprecated @Override public final boolean removeAll(Collection<?> oldElements) { throw new UnsupportedOperationException(); }
  @Deprecated @Override public final boolean removeIf(Predicate<? super E> filter) { throw new UnsupportedOperationException(); }
  @Deprecated @Override public final boolean retainAll(Collection<?> elementsToKeep) { throw new UnsupportedOperationException(); }
  @Deprecated @Override public final void clear() { throw new UnsupportedOperationException(); }
}
