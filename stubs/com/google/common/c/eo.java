// Stand-in for the maker's utility library: the builder of an unchangeable list.
package com.google.common.c;

import java.util.Iterator;

public final class eo<E> extends eh<E> {
  public eo() {}

  public eo(int expectedSize) {}

  @Override
  public eo<E> b(E element) {
    super.b(element);
    return this;
  }

  @Override
  public eo<E> a(Iterable<? extends E> elements) {
    super.a(elements);
    return this;
  }

  @Override
  public eo<E> a(Iterator<? extends E> elements) {
    super.a(elements);
    return this;
  }

  @Override
  public en<E> a() {
    return en.a(contents);
  }
}
