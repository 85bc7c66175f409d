package com.google.android.apps.gmm.car.navigation.api;

import com.google.android.apps.gmm.car.overlay.card.CarCardList;
import com.google.common.base.Supplier;

/**
 * Receives the supplier of the current cards.
 */
public interface StateListener {

  /**
   * Sets the supplier of the current card list.
   */
  void setSupplier(Supplier<CarCardList> cardGenerationFunction);
}
