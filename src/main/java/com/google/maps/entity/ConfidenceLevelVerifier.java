/*
 * Accepts only 0 through 3, the ints ConfidenceLevel.forNumber maps to a constant; every other
 * number fails.
 */
package com.google.maps.entity;

import com.google.ag.bx;

final class ConfidenceLevelVerifier implements bx {
  public static final bx VERIFIER = new ConfidenceLevelVerifier();

  private ConfidenceLevelVerifier() {}

  @Override
  public final boolean a(int number) {
    return ConfidenceLevel.forNumber(number) != null;
  }
}
