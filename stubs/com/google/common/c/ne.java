// Stand-in for the maker's utility library: array helpers (the short name of com.google.common.collect.ObjectArrays).
package com.google.common.c;

import java.lang.reflect.Array;

public final class ne {
  private ne() {}

  /** The two arrays joined in a new array of the given element type. */
  @SuppressWarnings("unchecked")
  public static <T> T[] a(T[] first, T[] second, Class<T> type) {
    T[] result = (T[]) Array.newInstance(type, first.length + second.length);
    System.arraycopy(first, 0, result, 0, first.length);
    System.arraycopy(second, 0, result, first.length, second.length);
    return result;
  }
}
