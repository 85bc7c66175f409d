/*
 * Singleton accepting a number only when CategoryType2.forNumber gives nonzero, so only 0 and 1
 * pass.
 */
package com.google.maps.fuel;

final class CategoryTypeVerifier2 implements com.google.ag.bx {
  public static final com.google.ag.bx INSTANCE = new CategoryTypeVerifier2();
  private CategoryTypeVerifier2() {}

  @Override
  public final boolean a(int number) {
    return CategoryType2.forNumber(number) != 0;
  }
}
