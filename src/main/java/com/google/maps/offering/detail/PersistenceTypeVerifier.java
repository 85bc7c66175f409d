/*
 * Accepts a number only when PersistenceType.fromNumber finds a constant for it, so 0 to 3 pass
 * and 4 fails.
 */
package com.google.maps.offering.detail;

import com.google.ag.bx;

final class PersistenceTypeVerifier implements bx {
  public static final bx instance = new PersistenceTypeVerifier();

  private PersistenceTypeVerifier() {
  }

  @Override
  public final boolean a(int number) {
    return PersistenceType.fromNumber(number) != null;
  }

}
