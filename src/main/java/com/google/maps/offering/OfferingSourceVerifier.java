/*
 * Accepts exactly the indexes 0 to 3, which are the ones OfferingSourceMap.forNumber maps to a
 * nonzero value.
 */
package com.google.maps.offering;

import com.google.ag.bx;

final class OfferingSourceVerifier implements bx {
  public static final bx INSTANCE = new OfferingSourceVerifier();

  private OfferingSourceVerifier() {
  }

  @Override
  public final boolean a(int i) {
    return OfferingSourceMap.forNumber(i) != 0;
  }
}
