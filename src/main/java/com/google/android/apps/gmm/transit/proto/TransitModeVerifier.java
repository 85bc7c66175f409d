/*
 * Singleton check that a number is a known mode, true only when TransitModeValues.forNumber
 * returns nonzero, so a(2) is true and a(3) false.
 */
package com.google.android.apps.gmm.transit.proto;

import com.google.ag.bx;

/**
 * Auto-generated proto.
 */
final class TransitModeVerifier implements bx {

  public static final bx instance = new TransitModeVerifier();

  private TransitModeVerifier() {
  }

  @Override
  public final boolean a(int i) {
    return TransitModeValues.forNumber(i) != 0;
  }

}
