/*
 * Accepts an int as a mode exactly when ModeMapper.forNumber maps it to nonzero, so 0 through 2
 * pass.
 */
package com.google.o.mode;

import com.google.ag.bx;

final class ModeVerifier implements bx {
  public static final bx INSTANCE = new ModeVerifier();

  private ModeVerifier() {}

  @Override
  public final boolean a(int value) {
    if(ModeMapper.forNumber(value) != 0) {
      return true;
    } else {
      return false;
    }
  }
}
