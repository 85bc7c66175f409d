// Stand-in for the maker's utility library: a future that is already cancelled.
package com.google.common.util.a;

public final class bx<V> extends n<V> {
  public bx() {
    cancel(false);
  }
}
