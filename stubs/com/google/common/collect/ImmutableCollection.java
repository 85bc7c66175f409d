// Stand-in for Guava's com.google.common.collect.ImmutableCollection (the maker's utility library, full name).
package com.google.common.collect;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

/**
 * Base of the unchangeable collections: every mutator throws UnsupportedOperationException, and
 * builders collect elements in a list, refusing null in addChecked, until a subclass builds.
 */
public abstract class ImmutableCollection<E> extends AbstractCollection<E> implements Serializable {
  ImmutableCollection() {}

  @Override
  public abstract UnmodifiableIterator<E> iterator();

  @Override
  public abstract boolean contains(Object object);

  public ImmutableList<E> asList() {
    return ImmutableList.copyOf(this);
  }

  @Deprecated @Override public final boolean add(E e) { throw new UnsupportedOperationException(); }
  @Deprecated @Override public final boolean remove(Object object) { throw new UnsupportedOperationException(); }
  @Deprecated @Override public final boolean addAll(Collection<? extends E> newElements) { throw new UnsupportedOperationException(); }
  @Deprecated @Override public final boolean removeAll(Collection<?> oldElements) { throw new UnsupportedOperationException(); }
  @Deprecated @Override public final boolean removeIf(Predicate<? super E> filter) { throw new UnsupportedOperationException(); }
  @Deprecated @Override public final boolean retainAll(Collection<?> elementsToKeep) { throw new UnsupportedOperationException(); }
  @Deprecated @Override public final void clear() { throw new UnsupportedOperationException(); }

  static <E> UnmodifiableIterator<E> unmodifiable(final Iterator<E> iterator) {
    return new UnmodifiableIterator<E>() {
      @Override
      public boolean hasNext() {
        return iterator.hasNext();
      }

      @Override
      public E next() {
        return iterator.next();
      }
    };
  }

  public abstract static class Builder<E> {
    final List<E> contents = new ArrayList<>();

    Builder() {}

    public abstract Builder<E> add(E element);

    public Builder<E> add(E... elements) {
      for (E element : elements) {
        add(element);
      }
      return this;
    }

    public Builder<E> addAll(Iterable<? extends E> elements) {
      for (E element : elements) {
        add(element);
      }
      return this;
    }

    public Builder<E> addAll(Iterator<? extends E> elements) {
      while (elements.hasNext()) {
        add(elements.next());
      }
      return this;
    }

    public abstract ImmutableCollection<E> build();

    void addChecked(E element) {
      if (element == null) {
        throw new NullPointerException();
      }
      contents.add(element);
    }
  }
}
