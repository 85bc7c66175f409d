// Stand-in for Guava's com.google.common.primitives.Floats (the maker's utility library, full name).
package com.google.common.primitives;

public final class Floats {
  private Floats() {}

  public static float min(float... array) {
    if (array.length == 0) {
      throw new IllegalArgumentException();
    }
    float min = array[0];
    for (int i = 1; i < array.length; i++) {
      min = Math.min(min, array[i]);
    }
    return min;
  }

  public static float max(float... array) {
    if (array.length == 0) {
      throw new IllegalArgumentException();
    }
    float max = array[0];
    for (int i = 1; i < array.length; i++) {
      max = Math.max(max, array[i]);
    }
    return max;
  }

  public static float constrainToRange(float value, float min, float max) {
    // A NaN bound passes this check in this stub; Guava tests min <= max instead, so it throws
    // IllegalArgumentException.
    if (min > max) {
      throw new IllegalArgumentException("min (" + min + ") must be less than or equal to max (" + max + ")");
    }
    return Math.min(Math.max(value, min), max);
  }
}
