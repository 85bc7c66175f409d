/*
 * Singleton check that accepts a number when ModeEnum.forNumber maps it to a nonzero code, so 0 to
 * 5 pass and 6 fails.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class ModeVerifier3 implements bx {
  public static final bx INSTANCE = new ModeVerifier3();

  private ModeVerifier3() {
    
  }

  @Override
  public final boolean a(int field) {
    return ModeEnum.forNumber((int) field) != 0;
  }
}
