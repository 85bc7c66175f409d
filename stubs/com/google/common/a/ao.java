// Stand-in for the maker's utility library: a function from one value to another.
package com.google.common.a;

public interface ao<F, T> extends com.google.common.base.Function<F, T> {
  T a(F input);

  @Override
  default T apply(F input) {
    return a(input);
  }
}
