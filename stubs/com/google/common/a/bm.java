// Stand-in for the maker's utility library: a predicate true for members of a collection.
package com.google.common.a;

import java.io.Serializable;
import java.util.Collection;

public final class bm<T> implements bi<T>, Serializable {
  private final Collection<?> target;

  public bm(Collection<?> target) {
    if (target == null) {
      throw new NullPointerException();
    }
    this.target = target;
  }

  @Override
  public boolean a(T t) {
    try {
      return target.contains(t);
    } catch (NullPointerException | ClassCastException e) {
      return false;
    }
  }
}
