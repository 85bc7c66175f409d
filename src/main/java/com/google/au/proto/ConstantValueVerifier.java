/*
 * Checks an int by asking ConstantValues.forNumber whether it maps to a nonzero result.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class ConstantValueVerifier implements bx {
  public static final bx INSTANCE = new ConstantValueVerifier();

  private ConstantValueVerifier() {
  }

  @Override
  public final boolean a(int number) {
    // Example: 2 maps to 3 and passes; 5 maps to 0 and fails.
    return ConstantValues.forNumber(number) != 0;
  }
}
