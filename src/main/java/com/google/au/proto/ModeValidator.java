/*
 * Accepts a number only when ModeKind.forNumber maps it to a nonzero constant, so 0, 1 and 2 pass.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class ModeValidator implements bx {
  public static final bx INSTANCE = new ModeValidator();

  private ModeValidator() {
  }

  @Override
  public final boolean a(int number) {
    return ModeKind.forNumber(number) != 0;
  }
}
