/*
 * Accepts an int only when Category.forNumber returns a non-null constant for that number.
 */
package com.google.maps.entity;

import com.google.ag.bx;

final class CategoryVerifier implements bx {
  public static final bx VERIFIER = new CategoryVerifier();

  private CategoryVerifier() {}

  @Override
  public final boolean a(int number) {
    return Category.forNumber(number) != null;
  }
}
