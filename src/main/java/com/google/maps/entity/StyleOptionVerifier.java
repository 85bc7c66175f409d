/*
 * Accepts an int only when StyleOption.fromIndex gives a nonzero code, so 0 through 5 pass and 6
 * fails.
 */
package com.google.maps.entity;

final class StyleOptionVerifier implements com.google.ag.bx {
  public static final com.google.ag.bx INSTANCE = new StyleOptionVerifier();

  private StyleOptionVerifier() {}

  @Override
  public final boolean a(int number) {
    return StyleOption.fromIndex(number) != 0;
  }
}
