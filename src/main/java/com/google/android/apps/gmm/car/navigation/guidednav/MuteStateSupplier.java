/*
 * Supplier that builds a new card list from the prompt presenter's builder on each call; it reads
 * frameController at call time, so it needs attach to have run and destroy not yet.
 */
package com.google.android.apps.gmm.car.navigation.guidednav;

import com.google.android.apps.gmm.car.overlay.card.CarCardListBuilder;
import com.google.common.a.cu;

final class MuteStateSupplier implements cu {

  private final CarGuidedNavController controller;

  MuteStateSupplier(CarGuidedNavController controller) {
    this.controller = controller;
  }

  @Override
  public Object a() {
    CarCardListBuilder builder = this.controller.frameController.cardListBuilder;
    return builder.build();
  }
}
