/*
 * Accepts an int only when LaneOption.fromIndex gives a nonzero code, so 0 through 4 pass and 5
 * fails.
 */
package com.google.maps.entity;

final class LaneOptionVerifier implements com.google.ag.bx {
  public static final com.google.ag.bx INSTANCE = new LaneOptionVerifier();

  private LaneOptionVerifier() {}

  @Override
  public final boolean a(int number) {
    return LaneOption.fromIndex(number) != 0;
  }
}
