/*
 * Singleton check that accepts a number only when Category.forNumber gives nonzero, so 0 to 3 pass
 * and 4 fails.
 */
package com.google.maps.gmm.proto3;

import com.google.ag.bx;

final class CategoryVerifier implements bx {
  public static final bx INSTANCE = new CategoryVerifier();

  private CategoryVerifier() {
  }

  @Override
  public final boolean a(int number) {
    int category = Category.forNumber(number);
    boolean valid = category != 0 ? true : false;
    return valid;
  }
}
