/*
 * Accepts a number only when Category.fromNumber maps it to a nonzero code, so exactly 0, 1 and 2
 * pass.
 */
package com.google.common.logging.directions;

final class CategoryVerifier implements com.google.ag.bx {
  public static final com.google.ag.bx INSTANCE = new CategoryVerifier();
  
  private CategoryVerifier() {}
  
  @Override
  public final boolean a(int number) {
    return Category.fromNumber(number) != 0;
  }
}
