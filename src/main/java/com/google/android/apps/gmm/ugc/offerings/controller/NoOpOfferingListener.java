/*
 * Shared stateless submit listener that ignores every submission; the presenter uses it as its
 * suggestListener until the owner assigns a real one.
 */
package com.google.android.apps.gmm.ugc.offerings.controller;

import com.google.android.apps.gmm.ugc.offerings.data.OfferingDetails2;
import com.google.maps.offering.OfferingType;

final class NoOpOfferingListener implements OfferingSubmitListener {
  /**
   * Single shared instance; the private constructor keeps it the only one.
   */
  public static final OfferingSubmitListener INSTANCE = new NoOpOfferingListener();

  private NoOpOfferingListener() {}

  @Override
  public final void onSubmit(
      OfferingType offeringType, String offeringName, OfferingDetails2 offeringDetails) {
    OfferingAnnotationPresenter.noOp();
  }
}
