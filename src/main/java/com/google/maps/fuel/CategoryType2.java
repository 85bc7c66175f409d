/*
 * Defines two int kind constants and a lookup that maps positions 0 and 1 to them, with 0 meaning
 * no match. It also hands out a verifier singleton, which FeedbackRequest uses.
 */
package com.google.maps.fuel;

public final class CategoryType2 {
  /**
   * <code>KIND_FIRST = 1;</code>
   */
  public static final int KIND_FIRST = 1;
  /**
   * <code>KIND_SECOND = 2;</code>
   */
  public static final int KIND_SECOND = 2;

  private static final int[] KIND_VALUES = new int[] {
      KIND_FIRST,
      KIND_SECOND,
    };

  public static com.google.ag.bx
      internalGetVerifier() {
    return CategoryTypeVerifier2.INSTANCE;
  }


  public static int forNumber(int value) {
    // Stays 0 when no case matches, e.g. forNumber(2) or forNumber(-1), and CategoryTypeVerifier2
    // reads 0 as invalid.
    int result = 0;
    switch (value) {
      case 0: result = KIND_FIRST; break;
      case 1: result = KIND_SECOND; break;
    }
    return result;
  }
}
