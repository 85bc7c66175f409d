/*
 * Holds the integer keys 1 through 5, with only keyTwo visible outside the class.
 */
package com.google.android.libraries.social.sendkit.config;

/**
 * Key constants.
 */
public final class KeyConstants {
  private static final int keyOne = 1;

  public static final int keyTwo = 2;

  private static final int keyThree = 3;

  private static final int keyFour = 4;

  private static final int keyFive = 5;

  /**
   * Lists all five keys in ascending order.
   */
  private static final int[] allKeys = new int[] {
    keyOne, keyTwo, keyThree, keyFour, keyFive
  };
}
