// Stand-in for Guava's com.google.common.base.Function (the maker's utility library, full name).
package com.google.common.base;

@FunctionalInterface
public interface Function<F, T> extends java.util.function.Function<F, T> {
  @Override
  T apply(F input);
}
