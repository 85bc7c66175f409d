/*
 * Defines int constants FIRST, SECOND and THIRD as 1, 2 and 3, also held in a private array.
 */
package com.google.android.apps.gmm.car.base;

/** Int-based enumeration values. */
public final class CarConstants {

  private static final int[] VALUES;

  public static final int FIRST = 1;
  public static final int SECOND = 2;
  public static final int THIRD = 3;

  static {
    VALUES = new int[] {FIRST, SECOND, THIRD};
  }
}
