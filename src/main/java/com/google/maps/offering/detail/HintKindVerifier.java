/*
 * Accepts an int only when HintKind.toValue maps it to a nonzero kind, so 0, 1 and 2 pass and 3
 * fails.
 */
package com.google.maps.offering.detail;

import com.google.ag.bx;

final class HintKindVerifier implements bx {
  public static final bx instance = new HintKindVerifier();

  private HintKindVerifier() {
  }

  @Override
  public final boolean a(int kind) {
    return HintKind.toValue(kind) != 0;
  }

}
