/*
 * Singleton check that is true only when ModeType.forNumber is nonzero, so 0 to 3 pass and 4 or -1
 * fail.
 */
package com.google.maps.gmm.proto3;

import com.google.ag.bx;

final class ModeTypeVerifier implements bx {
  public static final bx INSTANCE = new ModeTypeVerifier();

  private ModeTypeVerifier() {
  }

  @Override
  public final boolean a(int number) {
    int mode = ModeType.forNumber(number);
    boolean valid = mode != 0 ? true : false;
    return valid;
  }
}
