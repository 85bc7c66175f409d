/*
 * Holds type values 1 through 11. Types 2, 3, 5, 6, 7 and 8 are public, and the other five are
 * private.
 */
package com.google.android.libraries.social.sendkit.config;

/**
 * Type constants.
 */
public final class TypeConstants {
  private static final int typeOne = 1;

  public static final int typeTwo = 2;

  public static final int typeThree = 3;

  private static final int typeFour = 4;

  public static final int typeFive = 5;

  public static final int typeSix = 6;

  public static final int typeSeven = 7;

  public static final int typeEight = 8;

  private static final int typeNine = 9;

  private static final int typeTen = 10;

  private static final int typeEleven = 11;

  /**
   * Gathers all eleven values in ascending order, so index i holds type i + 1.
   */
  private static final int[] allTypes = new int[] {
    typeOne, typeTwo, typeThree, typeFour, typeFive,
    typeSix, typeSeven, typeEight, typeNine, typeTen, typeEleven
  };
}
