/*
 * Takes each supplied card list, hands the current cards to the map overlay, and then switches the
 * guided navigation controls to inactive.
 */
package com.google.android.apps.gmm.car.navigation.guidednav;

import com.google.android.apps.gmm.car.overlay.card.CarCardList;
import com.google.android.apps.gmm.car.navigation.api.StateListener;
import com.google.common.a.cu;

/**
 * Passes supplied cards to the map overlay.
 */
final class StateChangeListener implements StateListener {

  private final GuidedNavController host;

  StateChangeListener(GuidedNavController host) {
    this.host = host;
  }

  @Override
  public final void setSupplier(cu<CarCardList> cardSupplier) {
    // The supplier is read immediately, not kept.
    host.carMapOverlay.setCardList(cardSupplier.a());
    host.guidedNavComponent.controls.setActive(false);
  }
}
