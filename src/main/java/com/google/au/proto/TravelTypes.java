/*
 * Declares five int constants, 1 to 5, with the first three public, and a private array listing
 * all five in order.
 */
package com.google.au.proto;

public final class TravelTypes {

  public static final int TYPE_ONE = 1;

  public static final int TYPE_TWO = 2;

  public static final int TYPE_THREE = 3;

  private static final int TYPE_FOUR = 4;

  private static final int TYPE_FIVE = 5;

  private static final int[] TYPES =
      new int[] {
        TYPE_ONE,
        TYPE_TWO,
        TYPE_THREE,
        TYPE_FOUR,
        TYPE_FIVE,
      };
}
