// Stand-in for the maker's utility library: object helpers.
package com.google.common.a;

import java.util.Arrays;

public final class ba {
  private ba() {}

  /** Whether both are null or equal. */
  public static boolean a(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }

  /** A hash of the given values. */
  public static int a(Object... objects) {
    return Arrays.hashCode(objects);
  }
}
