/*
 * Singleton that accepts a number when OptInState.forNumber finds a constant, so only 0 through 3
 * pass.
 */
package com.google.maps.fuel;

final class OptInStateVerifier implements com.google.ag.bx {
  public static final com.google.ag.bx INSTANCE = new OptInStateVerifier();
  private OptInStateVerifier() {}

  @Override
  public final boolean a(int number) {
    return OptInState.forNumber(number) != null;
  }
}
