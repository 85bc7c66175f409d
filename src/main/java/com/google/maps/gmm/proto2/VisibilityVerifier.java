/*
 * Accepts 0 through 2, the inputs VisibilityEnum.forNumber maps to nonzero; Request passes it in
 * its table.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bx;

final class VisibilityVerifier implements bx {
  private VisibilityVerifier() {}

  public static final bx INSTANCE = new VisibilityVerifier();

  @Override
  public final boolean a(int number) {
    return VisibilityEnum.forNumber(number) != 0;
  }
}
