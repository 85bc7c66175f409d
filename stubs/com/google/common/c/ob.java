// Stand-in for the maker's utility library: the empty unchangeable set.
package com.google.common.c;

import java.util.Collections;

public final class ob<E> extends gb<E> {
  public static final gb<Object> a = new ob<Object>();

  private ob() {}

  @Override public qm<E> iterator() { return qm.a(Collections.<E>emptyIterator()); }
  @Override public int size() { return 0; }
  @Override public boolean contains(Object o) { return false; }
}
