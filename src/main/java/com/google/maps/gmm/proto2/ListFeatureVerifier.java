/*
 * Accepts exactly the numbers 0 through 24, the inputs ListFeature.featureFromNumber maps to a
 * nonzero constant.
 */
package com.google.maps.gmm.proto2;

final class ListFeatureVerifier implements com.google.ag.bx {
  public static final com.google.ag.bx INSTANCE = new ListFeatureVerifier();

  private ListFeatureVerifier() {}

  @Override
  public final boolean a(int number) {

    return ListFeature.featureFromNumber(number) != 0;
  }
}
