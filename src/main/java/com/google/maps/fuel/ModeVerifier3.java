/*
 * Accepts only numbers ModeKind.forNumber knows: 0 and 1 pass, while 5 maps to 0 and fails.
 */
package com.google.maps.fuel;

final class ModeVerifier3 implements com.google.ag.bx {
  private ModeVerifier3() {
  }

  @Override
  public final boolean a(int value) {
    return ModeKind.forNumber(value) != 0;
  }

  public static final com.google.ag.bx INSTANCE = new ModeVerifier3();
}
