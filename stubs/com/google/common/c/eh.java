// Stand-in for the maker's utility library: the builder of an unchangeable collection.
package com.google.common.c;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class eh<E> {
  final List<E> contents = new ArrayList<>();

  eh() {}

  /** Adds one element; null throws. */
  public eh<E> b(E element) {
    if (element == null) {
      throw new NullPointerException();
    }
    contents.add(element);
    return this;
  }

  /** Adds each element. */
  @SafeVarargs
  public final eh<E> b(E... elements) {
    for (E element : elements) {
      b(element);
    }
    return this;
  }

  /** Adds each element of the iterable. */
  public eh<E> a(Iterable<? extends E> elements) {
    for (E element : elements) {
      b(element);
    }
    return this;
  }

  /** Adds each remaining element of the iterator. */
  public eh<E> a(Iterator<? extends E> elements) {
    while (elements.hasNext()) {
      b(elements.next());
    }
    return this;
  }

  /** The collection built from what was added. */
  public abstract ef<E> a();
}
