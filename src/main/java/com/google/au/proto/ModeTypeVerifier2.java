/*
 * Accepts a number exactly when ModeType2.forNumber finds a constant for it: 0 through 4 pass,
 * while 5 or -1 fail, since no constant equals 0.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class ModeTypeVerifier2 implements bx {
  private ModeTypeVerifier2() {}
  
  @Override
  public final boolean a(int number) {
    return ModeType2.forNumber(number) != 0;
  }
  public static final bx INSTANCE = new ModeTypeVerifier2();
}
