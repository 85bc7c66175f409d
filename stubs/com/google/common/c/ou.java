// Stand-in for the maker's utility library: an unchangeable set of one element.
package com.google.common.c;

import java.util.Collections;

public final class ou<E> extends gb<E> {
  private final E element;

  public ou(E element) {
    if (element == null) {
      throw new NullPointerException();
    }
    this.element = element;
  }

  @Override public qm<E> iterator() { return qm.a(Collections.singleton(element).iterator()); }
  @Override public int size() { return 1; }
  @Override public boolean contains(Object o) { return element.equals(o); }
  @Override public int hashCode() { return element.hashCode(); }
}
