/*
 * Accepts 0 through 2, the inputs PriorityEnum.forNumber maps to nonzero; Viewport passes it in
 * its table.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bx;

final class PriorityVerifier implements bx {
  private PriorityVerifier() {}

  public static final bx INSTANCE = new PriorityVerifier();

  @Override
  public final boolean a(int number) {
    return PriorityEnum.forNumber(number) != 0;
  }
}
