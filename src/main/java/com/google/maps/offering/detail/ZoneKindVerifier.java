/*
 * Accepts an int only when ZoneKind.toValue gives a nonzero kind, so 0 to 8 pass and 9 fails.
 */
package com.google.maps.offering.detail;

import com.google.ag.bx;

final class ZoneKindVerifier implements bx {
  public static final bx instance = new ZoneKindVerifier();

  private ZoneKindVerifier() {
  }

  @Override
  public final boolean a(int kind) {
    return ZoneKind.toValue(kind) != 0;
  }

}
