// Stand-in for the maker's utility library: a yes-or-no test of a pair of values.
package com.google.common.a;

public interface e_2<A, B> {
  boolean a(A first, B second);
}
