/*
 * Answers, through one shared instance, whether a number is a known CountKind wire value. Only 0
 * and 1 pass, because CountKind.forNumber maps just those two to nonzero.
 */
package com.google.maps.routing2;

final class CountKindVerifier implements com.google.ag.bx {
  public static final com.google.ag.bx INSTANCE;

  static {
    INSTANCE = new CountKindVerifier();
  }

  private CountKindVerifier() {
  }

  @Override
  public final boolean a(int number) {
    return CountKind.forNumber(number) != 0;
  }
}
