/*
 * A singleton check that accepts a number exactly when FeatureType.forNumber maps it, that is 0
 * through 8.
 */
package com.google.settings.proto;

import com.google.ag.bx;

final class FeatureTypeVerifier implements bx {
  public static final bx INSTANCE = new FeatureTypeVerifier();
  private FeatureTypeVerifier() {
  }

  @Override
  public final boolean a(int number) {
    return FeatureType.forNumber(number) != 0;
  }
}
