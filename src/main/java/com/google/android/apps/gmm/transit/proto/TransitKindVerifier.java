/*
 * Single shared verifier that reports a number as valid when TransitKindValues.forNumber maps it
 * to a nonzero kind, so a(3) is true and a(4) false.
 */
package com.google.android.apps.gmm.transit.proto;

import com.google.ag.bx;

/**
 * Auto-generated proto.
 */
final class TransitKindVerifier implements bx {

  public static final bx instance = new TransitKindVerifier();

  private TransitKindVerifier() {
  }

  @Override
  public final boolean a(int i) {
    return TransitKindValues.forNumber(i) != 0;
  }

}
