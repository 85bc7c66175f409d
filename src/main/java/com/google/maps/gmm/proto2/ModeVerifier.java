/*
 * Accepts a number only when ModeEnum.forNumber maps it to a nonzero constant, that is 0 through
 * 4.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bx;

final class ModeVerifier implements bx {
  private ModeVerifier() {}

  public static final bx INSTANCE = new ModeVerifier();

  @Override
  public final boolean a(int number) {
    return ModeEnum.forNumber(number) != 0;
  }
}
