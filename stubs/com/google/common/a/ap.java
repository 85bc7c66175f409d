// Stand-in for the maker's utility library: a function that gives one value for every input.
package com.google.common.a;

import java.io.Serializable;

public final class ap<E> implements ao<Object, E>, Serializable {
  private final E value;

  public ap(E value) {
    this.value = value;
  }

  @Override
  public E a(Object from) {
    return value;
  }

  @Override
  public boolean equals(Object object) {
    return object instanceof ap && ba.a(value, ((ap<?>) object).value);
  }

  @Override
  public int hashCode() {
    return value == null ? 0 : value.hashCode();
  }
}
