/*
 * Singleton check that is true only when Level2.forNumber is nonzero, so 0, 1 and 2 pass and 3
 * fails.
 */
package com.google.maps.gmm.proto3;

final class LevelVerifier implements com.google.ag.bx {
  public static final com.google.ag.bx INSTANCE = new LevelVerifier();

  private LevelVerifier() {
  }

  @Override
  public final boolean a(int number) {
    int level = Level2.forNumber(number);
    boolean valid = level != 0 ? true : false;
    return valid;
  }
}
