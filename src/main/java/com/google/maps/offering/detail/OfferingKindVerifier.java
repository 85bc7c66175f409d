/*
 * Accepts exactly the indexes 0 to 4, which are the ones OfferingKindMap.forNumber maps to
 * nonzero.
 */
package com.google.maps.offering.detail;

import com.google.ag.bx;

final class OfferingKindVerifier implements bx {
  public static final bx INSTANCE = new OfferingKindVerifier();

  private OfferingKindVerifier() {
  }

  @Override
  public final boolean a(int i) {
    return OfferingKindMap.forNumber(i) != 0;
  }
}
