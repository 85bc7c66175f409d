/*
 * Accepts an int only when ModeOption.fromIndex gives a nonzero code, so 0 through 3 pass and 4
 * fails.
 */
package com.google.maps.entity;

final class ModeOptionVerifier implements com.google.ag.bx {
  public static final com.google.ag.bx INSTANCE = new ModeOptionVerifier();

  private ModeOptionVerifier() {}

  @Override
  public final boolean a(int number) {
    return ModeOption.fromIndex(number) != 0;
  }
}
