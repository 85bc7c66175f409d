// Stand-in for the maker's utility library: a function of a closing future step that gives a value.
package com.google.common.util.a;

public interface al<T, U> {
  U a(am closer, T input) throws Exception;
}
