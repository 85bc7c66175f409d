/*
 * Category maps a zero-based number to the constant one above it, so forNumber(2) returns 3, and
 * it maps any number outside 0 to 3 to 0. getVerifier hands out the CategoryVerifier singleton,
 * which turns that 0 into a rejection.
 */
package com.google.maps.gmm.proto3;

public final class Category {
  private static final int CATEGORY_ONE = 1;
  private static final int CATEGORY_FOUR = 4;
  private static final int CATEGORY_THREE = 3;
  private static final int CATEGORY_TWO = 2;
  private static final int[] VALUES =
    {CATEGORY_ONE, CATEGORY_TWO, CATEGORY_THREE, CATEGORY_FOUR};

  public static com.google.ag.bx getVerifier() {
    return CategoryVerifier.INSTANCE;
  }

  public static int forNumber(int number) {
    int category;

    switch (number) {
      case 0:
        category = 1;
        break;
      case 1:
        category = 2;
        break;
      case 2:
        category = 3;
        break;
      case 3:
        category = 4;
        break;
      default:
        category = 0;
    }

    return category;
  }
}
