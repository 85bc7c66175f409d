/*
 * Accepts only 0 through 3, the ints SeverityLevels.forNumber maps to a non-zero constant.
 */
package com.google.maps.entity;

import com.google.ag.bx;

final class SeverityLevelsVerifier implements bx {
  public static final bx VERIFIER = new SeverityLevelsVerifier();

  private SeverityLevelsVerifier() {}

  @Override
  public final boolean a(int number) {
    return SeverityLevels.forNumber(number) != 0;
  }
}
