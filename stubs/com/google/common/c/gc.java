// Stand-in for the maker's utility library: the builder of an unchangeable set.
package com.google.common.c;

import java.util.Iterator;

public final class gc<E> extends eh<E> {
  public gc() {}

  @Override
  public gc<E> b(E element) {
    super.b(element);
    return this;
  }

  @Override
  public gc<E> a(Iterable<? extends E> elements) {
    super.a(elements);
    return this;
  }

  @Override
  public gc<E> a(Iterator<? extends E> elements) {
    super.a(elements);
    return this;
  }

  @Override
  public gb<E> a() {
    return gb.construct(contents);
  }
}
