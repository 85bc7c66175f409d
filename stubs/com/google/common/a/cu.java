// Stand-in for the maker's utility library: a supplier of one value.
package com.google.common.a;

public interface cu<T> extends com.google.common.base.Supplier<T> {
  T a();

  @Override
  default T get() {
    return a();
  }
}
