// Stand-in for the maker's utility library: the base of this library's own chaining futures.
package com.google.common.util.a;

public abstract class n<V> extends bb<V> {
  n() {}
}
