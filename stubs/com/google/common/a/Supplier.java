// Stand-in for the maker's utility library: a supplier (cu) under its long name in this package; implementers give get().
package com.google.common.a;

public interface Supplier<T> extends cu<T> {
  @Override
  T get();

  @Override
  default T a() {
    return get();
  }
}
