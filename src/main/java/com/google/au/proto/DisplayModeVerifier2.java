/*
 * Accepts only 0, 1 and 2, the inputs DisplayMode2.forNumber maps to a non-zero mode.
 */
package com.google.au.proto;

final class DisplayModeVerifier2 implements com.google.ag.bx {
  public static final com.google.ag.bx INSTANCE = new DisplayModeVerifier2();

  private DisplayModeVerifier2() {
  }

  @Override
  public final boolean a(int n) {
    return DisplayMode2.forNumber(n) != 0;
  }
}
