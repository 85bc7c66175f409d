/*
 * Accepts 0 through 2, the inputs StatusEnum.forNumber maps to nonzero; Route passes it in its
 * table.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bx;

final class StatusVerifier implements bx {
  private StatusVerifier() {}

  public static final bx INSTANCE = new StatusVerifier();

  @Override
  public final boolean a(int number) {
    return StatusEnum.forNumber(number) != 0;
  }
}
