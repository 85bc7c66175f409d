// Stand-in for the maker's utility library: checks of collection arguments.
package com.google.common.c;

public final class bf {
  private bf() {}

  /** Throws when value is negative. */
  public static int a(int value, String name) {
    if (value < 0) {
      throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
    }
    return value;
  }

  /** Throws when key or value is null. */
  public static void a(Object key, Object value) {
    if (key == null) {
      throw new NullPointerException("null key in entry: null=" + value);
    }
    if (value == null) {
      throw new NullPointerException("null value in entry: " + key + "=null");
    }
  }

  /** Throws when remove may not be called. */
  public static void b(boolean canRemove) {
    if (!canRemove) {
      throw new IllegalStateException("no calls to next() since the last call to remove()");
    }
  }
}
