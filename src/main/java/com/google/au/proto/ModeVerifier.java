/*
 * Accepts exactly the numbers 1 to 4 by testing Mode.forNumber for a nonzero answer.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class ModeVerifier implements bx {
  public static final bx INSTANCE = new ModeVerifier();
  private ModeVerifier() {}
  @Override
  public final boolean a(int number) {
    return Mode.forNumber(number) != 0;
  }
}
