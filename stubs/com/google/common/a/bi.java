// Stand-in for the maker's utility library: a yes-or-no test of a value.
package com.google.common.a;

public interface bi<T> extends com.google.common.base.Predicate<T> {
  boolean a(T input);

  @Override
  default boolean apply(T input) {
    return a(input);
  }
}
