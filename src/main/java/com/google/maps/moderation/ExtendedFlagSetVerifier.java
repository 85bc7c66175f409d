/*
 * Accepts exactly the indexes 0 through 13, the ones ExtendedFlagSet.forIndex maps to a nonzero
 * constant.
 */
package com.google.maps.moderation;

import com.google.ag.bx;

final class ExtendedFlagSetVerifier implements bx {
  public static final bx INSTANCE = new ExtendedFlagSetVerifier();

  private ExtendedFlagSetVerifier() {}

  @Override
  public final boolean a(int number) {
    return ExtendedFlagSet.forIndex(number) != 0;
  }
}
