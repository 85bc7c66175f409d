// Stand-in for the maker's utility library: a future already done with a value.
package com.google.common.util.a;

public final class bz<V> extends n<V> {
  /** The future done with null. */
  @SuppressWarnings("rawtypes")
  public static final bz a = new bz<Object>(null);

  public bz(V value) {
    b(value);
  }
}
