// Stand-in for Guava's com.google.common.collect.ObjectArrays (the maker's utility library, full name).
package com.google.common.collect;

import java.lang.reflect.Array;

/**
 * Joins two arrays into a new typed array.
 */
public final class ObjectArrays {
  private ObjectArrays() {}

  @SuppressWarnings("unchecked")
  public static <T> T[] concat(T[] first, T[] second, Class<T> type) {
    T[] result = (T[]) Array.newInstance(type, first.length + second.length);
    System.arraycopy(first, 0, result, 0, first.length);
    System.arraycopy(second, 0, result, first.length, second.length);
    return result;
  }
}
