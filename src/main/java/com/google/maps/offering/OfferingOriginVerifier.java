/*
 * Accepts an int exactly when OfferingOrigin.forNumber finds a constant for it, which means 0 to
 * 7.
 */
package com.google.maps.offering;

import com.google.ag.bx;

final class OfferingOriginVerifier implements bx {
  public static final bx INSTANCE = new OfferingOriginVerifier();

  private OfferingOriginVerifier() {
  }

  @Override
  public final boolean a(int i) {
    return OfferingOrigin.forNumber(i) != null;
  }
}
