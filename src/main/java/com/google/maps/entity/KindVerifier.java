/*
 * Accepts only 0, 1 and 2, the ints Kind.forNumber maps to a non-zero constant.
 */
package com.google.maps.entity;

import com.google.ag.bx;

final class KindVerifier implements bx {
  public static final bx VERIFIER = new KindVerifier();

  private KindVerifier() {}

  @Override
  public final boolean a(int number) {
    return Kind.forNumber(number) != 0;
  }
}
