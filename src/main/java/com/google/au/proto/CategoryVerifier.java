package com.google.au.proto;

import com.google.ag.bx;

/**
 * Logic to check if an enum value is listed.
 */
final class CategoryVerifier implements bx {

  public static final bx INSTANCE =
      new CategoryVerifier();

  private CategoryVerifier() {
  }

  @Override
  public final boolean a(int protoValue) {
    return (Category.forNumber(protoValue)) != 0;
  }

}
