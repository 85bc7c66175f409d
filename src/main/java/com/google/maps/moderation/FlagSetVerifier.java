/*
 * Accepts only 0 and 1, the indexes FlagSet.valueAt maps to a nonzero value.
 */
package com.google.maps.moderation;

import com.google.ag.bx;

final class FlagSetVerifier implements bx {
  public static final bx INSTANCE = new FlagSetVerifier();

  private FlagSetVerifier() {}

  @Override
  public final boolean a(int number) {
    return FlagSet.valueAt(number) != 0;
  }
}
