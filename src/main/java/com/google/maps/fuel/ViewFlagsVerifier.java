/*
 * Singleton that accepts a number when ViewFlags.forNumber gives nonzero, which holds only for 0
 * through 4.
 */
package com.google.maps.fuel;

final class ViewFlagsVerifier implements com.google.ag.bx {
  public static final com.google.ag.bx INSTANCE = new ViewFlagsVerifier();
  private ViewFlagsVerifier() {}

  @Override
  public final boolean a(int number) {
    return ViewFlags.forNumber(number) != 0;
  }
}
