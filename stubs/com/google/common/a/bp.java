// Stand-in for the maker's utility library: a predicate that negates another.
package com.google.common.a;

import java.io.Serializable;

public final class bp<T> implements bi<T>, Serializable {
  private final bi<T> predicate;

  public bp(bi<T> predicate) {
    if (predicate == null) {
      throw new NullPointerException();
    }
    this.predicate = predicate;
  }

  @Override
  public boolean a(T t) {
    return !predicate.a(t);
  }
}
