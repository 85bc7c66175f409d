// Stand-in for the maker's utility library: a predicate true for values equal to a target.
package com.google.common.a;

import java.io.Serializable;

public final class bo<T> implements bi<T>, Serializable {
  private final T target;

  public bo(T target) {
    this.target = target;
  }

  @Override
  public boolean a(T t) {
    return target.equals(t);
  }
}
