// Stand-in for the maker's utility library: a set read through from other sets.
package com.google.common.c;

import java.util.AbstractSet;

public abstract class os<E> extends AbstractSet<E> {
  os() {}

  /** An unchangeable copy of the set as it is now. */
  public gb<E> b() {
    return gb.a(this);
  }
}
