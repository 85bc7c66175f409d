/*
 * Shares one instance whose a method accepts only 0 and 1, the numbers ModeKind.forNumber maps to
 * nonzero.
 */
package com.google.maps.routing2;

final class ModeKindVerifier implements com.google.ag.bx {
  public static final com.google.ag.bx INSTANCE;

  static {
    INSTANCE = new ModeKindVerifier();
  }

  private ModeKindVerifier() {
  }

  @Override
  public final boolean a(int number) {
    return ModeKind.forNumber(number) != 0;
  }
}
