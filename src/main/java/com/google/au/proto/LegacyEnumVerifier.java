/*
 * Accepts an int only when Distance.forNumber returns a non-null value for it.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class LegacyEnumVerifier implements bx {
  public static final bx INSTANCE = new LegacyEnumVerifier();

  private LegacyEnumVerifier() {
  }

  @Override
  public final boolean a(int number) {
    // The result depends entirely on Distance.forNumber, so a change there changes this check.
    return Distance.forNumber(number) != null;
  }
}
