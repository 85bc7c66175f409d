/*
 * Shared check from TravelModeKind.getVerifier that is true when TravelModeKind.forNumber is
 * non-zero, so 3 passes and 9 fails.
 */
package com.google.maps.gmm.proto;

final class TravelModeKindVerifier implements com.google.ag.bx {

  public static final com.google.ag.bx INSTANCE = new TravelModeKindVerifier();

  private TravelModeKindVerifier() {
  }

  @Override
  public final boolean a(int number) {
    return TravelModeKind.forNumber(number) != 0;
  }

}
