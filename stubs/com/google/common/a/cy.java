// Stand-in for the maker's utility library: a supplier that always gives one instance.
package com.google.common.a;

import java.io.Serializable;

public final class cy<T> implements cu<T>, Serializable {
  private final T instance;

  public cy(T instance) {
    this.instance = instance;
  }

  @Override
  public T a() {
    return instance;
  }

  @Override
  public boolean equals(Object object) {
    return object instanceof cy && ba.a(instance, ((cy<?>) object).instance);
  }

  @Override
  public int hashCode() {
    return ba.a(instance);
  }

  @Override
  public String toString() {
    return "Suppliers.ofInstance(" + instance + ")";
  }
}
