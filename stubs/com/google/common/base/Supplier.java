// Stand-in for Guava's com.google.common.base.Supplier (the maker's utility library, full name).
package com.google.common.base;

@FunctionalInterface
public interface Supplier<T> extends java.util.function.Supplier<T> {
  @Override
  T get();
}
