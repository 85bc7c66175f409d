/*
 * Produces the card list for the implicit destinations screen by building the controller's current
 * prompt presenter's card list builder on each call.
 */
package com.google.android.apps.gmm.car.navigation.freenav.implicitdestinations;

import com.google.android.apps.gmm.car.overlay.card.CarCardListBuilder;
import com.google.common.a.cu;

final class ImplicitDestinationsSupplier implements cu {
  private final ImplicitDestinationsController controller;

  ImplicitDestinationsSupplier(ImplicitDestinationsController controller) {
    this.controller = controller;
  }

  // Overrides the method in com.google.common.a.cu
  @Override
  public Object a() {
    // Needs the presenter set by onPush; after onRemoved it is null.
    CarCardListBuilder builder = this.controller.presenter.cardListBuilder;
    return builder.build();
  }
}
