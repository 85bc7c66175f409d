/*
 * Accepts an int only when FeatureType.forNumber recognizes it, so 0 through 13 pass and every
 * other value fails.
 */
package com.google.maps.proto;

import com.google.ag.bx;

final class FeatureTypeVerifier implements bx {
  private FeatureTypeVerifier() {
  }

  @Override
  public final boolean a(int number) {
    return FeatureType.forNumber(number) != null;
  }

  static {
    INSTANCE = new FeatureTypeVerifier();
  }

  public static final bx INSTANCE;
}
