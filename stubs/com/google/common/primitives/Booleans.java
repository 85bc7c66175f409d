// Stand-in for Guava's com.google.common.primitives.Booleans (the maker's utility library, full name).
package com.google.common.primitives;

public final class Booleans {
  private Booleans() {}

  public static int countTrue(boolean... values) {
    int count = 0;
    for (boolean value : values) {
      if (value) {
        count++;
      }
    }
    return count;
  }
}
