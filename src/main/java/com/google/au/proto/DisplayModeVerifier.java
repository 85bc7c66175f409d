/*
 * Accepts a number only when DisplayMode.forNumber maps it to nonzero, so exactly 0 through 3
 * pass; one shared INSTANCE serves every caller.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class DisplayModeVerifier implements bx  {
  private DisplayModeVerifier() {
  }

  public static final bx
      INSTANCE = new DisplayModeVerifier();

  @Override
  public final boolean a(int number) {
    return DisplayMode.forNumber(number) != 0;
  }
}
