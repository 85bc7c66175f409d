// Stand-in for Guava's com.google.common.collect.ImmutableSet (the maker's utility library, full name).
package com.google.common.collect;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Copies the elements into a LinkedHashSet and throws NullPointerException at the first null, so
 * duplicates collapse and iteration keeps first-insertion order, as in Guava. The anonymous
 * subclass answers iteration, membership and size from that set, and equality and hashing follow
 * the Set contract.
 */
public abstract class ImmutableSet<E> extends ImmutableCollection<E> implements Set<E> {
  ImmutableSet() {}

  public static <E> ImmutableSet<E> of() {
    return construct(Collections.<E>emptyList());
  }

  public static <E> ImmutableSet<E> of(E e1) {
    return construct(Arrays.asList(e1));
  }

  public static <E> ImmutableSet<E> of(E e1, E e2) {
    return construct(Arrays.asList(e1, e2));
  }

  public static <E> ImmutableSet<E> of(E e1, E e2, E e3) {
    return construct(Arrays.asList(e1, e2, e3));
  }

  public static <E> ImmutableSet<E> of(E e1, E e2, E e3, E e4) {
    return construct(Arrays.asList(e1, e2, e3, e4));
  }

  public static <E> ImmutableSet<E> of(E e1, E e2, E e3, E e4, E e5) {
    return construct(Arrays.asList(e1, e2, e3, e4, e5));
  }

  @SafeVarargs
  public static <E> ImmutableSet<E> of(E e1, E e2, E e3, E e4, E e5, E e6, E... others) {
    java.util.List<E> all = new java.util.ArrayList<>(Arrays.asList(e1, e2, e3, e4, e5, e6));
    all.addAll(Arrays.asList(others));
    return construct(all);
  }

  @SuppressWarnings("unchecked")
  public static <E> ImmutableSet<E> copyOf(Collection<? extends E> elements) {
    if (elements instanceof ImmutableSet) {
      return (ImmutableSet<E>) elements;
    }
    return construct(elements);
  }

  @SuppressWarnings("unchecked")
  public static <E> ImmutableSet<E> copyOf(Iterable<? extends E> elements) {
    return elements instanceof Collection ? copyOf((Collection<? extends E>) elements) : copyOf(elements.iterator());
  }

  public static <E> ImmutableSet<E> copyOf(Iterator<? extends E> elements) {
    java.util.List<E> list = new java.util.ArrayList<>();
    while (elements.hasNext()) {
      list.add(elements.next());
    }
    return construct(list);
  }

  public static <E> ImmutableSet<E> copyOf(E[] elements) {
    return construct(Arrays.asList(elements));
  }

  public static <E> Builder<E> builder() {
    return new Builder<E>();
  }

  static <E> ImmutableSet<E> construct(Collection<? extends E> elements) {
    final LinkedHashSet<E> set = new LinkedHashSet<>();
    for (E e : elements) {
      if (e == null) {
        throw new NullPointerException();
      }
      set.add(e);
    }
    return new ImmutableSet<E>() {
      @Override
      public UnmodifiableIterator<E> iterator() {
        return ImmutableCollection.unmodifiable(set.iterator());
      }

      @Override
      public boolean contains(Object object) {
        return object != null && set.contains(object);
      }

      @Override
      public int size() {
        return set.size();
      }
    };
  }

  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof Set)) {
      return false;
    }
    Set<?> that = (Set<?>) object;
    return that.size() == size() && containsAll(that);
  }

  @Override
  public int hashCode() {
    int h = 0;
    for (E e : this) {
      h += e.hashCode();
    }
    return h;
  }

  public static class Builder<E> extends ImmutableCollection.Builder<E> {
    public Builder() {}

    @Override
    public Builder<E> add(E element) {
      addChecked(element);
      return this;
    }

    @Override
    public Builder<E> add(E... elements) {
      super.add(elements);
      return this;
    }

    @Override
    public Builder<E> addAll(Iterable<? extends E> elements) {
      super.addAll(elements);
      return this;
    }

    @Override
    public Builder<E> addAll(Iterator<? extends E> elements) {
      super.addAll(elements);
      return this;
    }

    @Override
    public ImmutableSet<E> build() {
      return construct(contents);
    }
  }
}
