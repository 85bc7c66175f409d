// Stand-in for the maker's utility library: object helpers (ba) under their long name in this package.
package com.google.common.a;

public final class Objects {
  private Objects() {}

  public static boolean equal(Object a, Object b) {
    return ba.a(a, b);
  }
}
