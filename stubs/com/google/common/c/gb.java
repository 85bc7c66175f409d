// Stand-in for the maker's utility library: a set that cannot change, in insertion order.
package com.google.common.c;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class gb<E> extends ef<E> implements Set<E> {
  gb() {}

  /** A set of the given elements, first occurrence kept; null throws. */
  @SafeVarargs
  public static <E> gb<E> a(E... elements) {
    return construct(java.util.Arrays.asList(elements));
  }

  /** The first n of the given elements, as the count-taking form; first occurrence kept. */
  @SuppressWarnings("unchecked")
  public static <E> gb<E> a(int n, Object[] elements) {
    return construct((java.util.List<E>) (java.util.List<?>) java.util.Arrays.asList(elements).subList(0, n));
  }

  /** Six elements then an array of more, as the array-taking form; first occurrence kept. */
  public static <E> gb<E> a(E e1, E e2, E e3, E e4, E e5, E e6, E[] others) {
    java.util.ArrayList<E> list = new java.util.ArrayList<>(java.util.Arrays.asList(e1, e2, e3, e4, e5, e6));
    list.addAll(java.util.Arrays.asList(others));
    return construct(list);
  }

  /** A set of the collection's elements; an unchangeable set is kept as it is. */
  @SuppressWarnings("unchecked")
  public static <E> gb<E> a(Collection<? extends E> elements) {
    if (elements instanceof gb) {
      return (gb<E>) elements;
    }
    return construct(elements);
  }

  /** A set of the iterable's elements. */
  public static <E> gb<E> a(Iterable<? extends E> elements) {
    if (elements instanceof Collection) {
      return a((Collection<? extends E>) elements);
    }
    return a(elements.iterator());
  }

  /** A set of the iterator's remaining elements. */
  public static <E> gb<E> a(Iterator<? extends E> elements) {
    java.util.ArrayList<E> list = new java.util.ArrayList<>();
    while (elements.hasNext()) {
      list.add(elements.next());
    }
    return construct(list);
  }

  @SuppressWarnings("unchecked")
  static <E> gb<E> construct(Collection<? extends E> elements) {
    LinkedHashSet<E> set = new LinkedHashSet<>();
    for (E e : elements) {
      if (e == null) {
        throw new NullPointerException();
      }
      set.add(e);
    }
    if (set.isEmpty()) {
      return (gb<E>) ob.a;
    }
    return new Backed<E>(set);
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

  static final class Backed<E> extends gb<E> {
    private final Set<E> delegate;

    Backed(Set<E> delegate) {
      this.delegate = Collections.unmodifiableSet(delegate);
    }

    @Override public qm<E> iterator() { return qm.a(delegate.iterator()); }
    @Override public int size() { return delegate.size(); }
    @Override public boolean contains(Object o) { return o != null && delegate.contains(o); }
  }
}
