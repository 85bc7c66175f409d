/*
 * Shares one instance whose a method accepts a number only when LevelKind.forNumber maps it to
 * nonzero, that is 1, 2 or 3.
 */
package com.google.maps.routing2;

final class LevelKindVerifier implements com.google.ag.bx {
  public static final com.google.ag.bx INSTANCE;

  static {
    INSTANCE = new LevelKindVerifier();
  }

  private LevelKindVerifier() {
  }

  @Override
  public final boolean a(int number) {
    return LevelKind.forNumber(number) != 0;
  }
}
