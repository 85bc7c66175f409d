/*
 * Shares one instance whose a method accepts a number only if UnitKind.forNumber gives nonzero, so
 * only 1, 2 and 3.
 */
package com.google.maps.routing2;

final class UnitKindVerifier implements com.google.ag.bx {
  public static final com.google.ag.bx INSTANCE;

  static {
    INSTANCE = new UnitKindVerifier();
  }

  private UnitKindVerifier() {
  }

  @Override
  public final boolean a(int number) {
    return UnitKind.forNumber(number) != 0;
  }
}
