/*
 * Returns true only for numbers FeatureKind.forNumber maps to nonzero: 0, 1 and 2.
 */
package com.google.maps.proto;

final class FeatureKindVerifier implements com.google.ag.bx {
  private FeatureKindVerifier() {}

  @Override
  public final boolean a(int number) {
    return FeatureKind.forNumber(number) != 0;
  }

  public static final com.google.ag.bx INSTANCE = new FeatureKindVerifier();
}
