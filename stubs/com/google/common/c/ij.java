// Stand-in for the maker's utility library: a list of one value followed by an array of more.
package com.google.common.c;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

public final class ij<E> extends AbstractList<E> implements Serializable, RandomAccess {
  private final E first;
  private final E[] rest;

  public ij(E first, E[] rest) {
    this.first = first;
    if (rest == null) {
      throw new NullPointerException();
    }
    this.rest = rest;
  }

  @Override
  public int size() {
    return rest.length + 1;
  }

  @Override
  public E get(int index) {
    if (index < 0 || index >= size()) {
      throw new IndexOutOfBoundsException(index + " of " + size());
    }
    return index == 0 ? first : rest[index - 1];
  }
}
