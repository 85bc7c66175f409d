/*
 * Defines int constants ALPHA, BETA and GAMMA as 1, 2 and 3, also held in a private array.
 */
package com.google.android.apps.gmm.car.base.api;

/** Int-based enumeration values. */
public final class CarLayoutConstants {

  private static final int[] VALUES;

  public static final int ALPHA = 1;
  public static final int BETA = 2;
  public static final int GAMMA = 3;

  static {
    VALUES = new int[] {ALPHA, BETA, GAMMA};
  }
}
