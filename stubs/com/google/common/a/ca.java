// Stand-in for the maker's utility library: a receiver that accepts one value.
package com.google.common.a;

public interface ca<T> {
  void a(T value);
}
