// Stand-in for the maker's utility library: a predicate true for instances of a class.
package com.google.common.a;

import java.io.Serializable;

public final class bn implements bi<Object>, Serializable {
  private final Class<?> clazz;

  public bn(Class<?> clazz) {
    if (clazz == null) {
      throw new NullPointerException();
    }
    this.clazz = clazz;
  }

  @Override
  public boolean a(Object o) {
    return clazz.isInstance(o);
  }
}
