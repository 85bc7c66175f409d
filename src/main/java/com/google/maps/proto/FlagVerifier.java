/*
 * Accepts a number only if Flag.toFlagValue maps it to a nonzero value, that is, only 0 and 1.
 */
package com.google.maps.proto;

import com.google.ag.bx;

final class FlagVerifier implements bx {
  private FlagVerifier() {}

  @Override
  public final boolean a(int number) {
    return Flag.toFlagValue(number) != 0;
  }

  static {
    INSTANCE = new FlagVerifier();
  }

  public static final bx INSTANCE;
}
