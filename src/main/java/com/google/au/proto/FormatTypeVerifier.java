/*
 * A single shared bx whose a() accepts a number only when FormatType.forNumber gives a nonzero
 * code, that is only 0 and 1.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class FormatTypeVerifier implements bx {
  public static final bx INSTANCE = new FormatTypeVerifier();
  private FormatTypeVerifier() {}
  @Override
  public final boolean a(int number) {
    return FormatType.forNumber(number) != 0;
  }
}
