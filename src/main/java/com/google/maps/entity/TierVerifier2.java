/*
 * Accepts only 0, 1 and 2, the ints Tier2.forNumber maps to a non-zero tier.
 */
package com.google.maps.entity;

import com.google.ag.bx;

final class TierVerifier2 implements bx {
  public static final bx VERIFIER = new TierVerifier2();

  private TierVerifier2() {}

  @Override
  public final boolean a(int number) {
    return Tier2.forNumber(number) != 0;
  }
}
