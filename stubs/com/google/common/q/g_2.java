// Stand-in for the maker's utility library: int helpers.
package com.google.common.q;

import java.util.Collection;

public final class g_2 {
  private g_2() {}

  /** The numbers as an int array; a null element throws. */
  public static int[] a(Collection<? extends Number> collection) {
    Object[] boxed = collection.toArray();
    int[] array = new int[boxed.length];
    for (int i = 0; i < boxed.length; i++) {
      if (boxed[i] == null) {
        throw new NullPointerException();
      }
      array[i] = ((Number) boxed[i]).intValue();
    }
    return array;
  }

  /** The long as an int; a value out of range throws. */
  public static int a(long value) {
    int result = (int) value;
    if (result != value) {
      throw new IllegalArgumentException("Out of range: " + value);
    }
    return result;
  }
}
