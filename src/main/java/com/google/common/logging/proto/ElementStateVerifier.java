/*
 * Accepts the numbers 0 to 4, for which ElementState.forNumber is nonzero, so a(4) is true and
 * a(5) is false.
 */
package com.google.common.logging.proto;

import com.google.ag.bx;

final class ElementStateVerifier implements bx {
  public static final bx INSTANCE = new ElementStateVerifier();

  private ElementStateVerifier() {}

  @Override
  public final boolean a(int number) {
    return ElementState.forNumber(number) != 0;
  }
}
