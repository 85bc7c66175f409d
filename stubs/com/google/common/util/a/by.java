// Stand-in for the maker's utility library: a future already failed.
package com.google.common.util.a;

public final class by<V> extends n<V> {
  public by(Throwable thrown) {
    a(thrown);
  }
}
