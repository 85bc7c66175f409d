/*
 * Accepts a number exactly when FeatureIds.toFeatureValue maps it to a nonzero value, which is 0
 * through 32.
 */
package com.google.maps.entity;

final class FeatureVerifier implements com.google.ag.bx {
  public static final com.google.ag.bx INSTANCE = new FeatureVerifier();

  private FeatureVerifier() {}

  @Override
  public final boolean a(int number) {
    return FeatureIds.toFeatureValue(number) != 0;
  }
}
