// Stand-in for the Play services client library's bundled protocol-buffer runtime (nano), under its full names: equality and hashing of repeated message fields, and the lock of lazily made defaults; the same as zi.
package com.google.android.gms.internal;

public class ArrayUtil {
  /** The same lock as zi.b. */
  public static final Object lock = zi.b;

  private ArrayUtil() {}

  public static boolean equals(Object[] x, Object[] y) {
    return zi.a(x, y);
  }

  public static int hashCode(Object[] x) {
    return zi.a(x);
  }
}
