package com.google.android.apps.gmm.car.placedetails;

import com.google.android.apps.gmm.car.overlay.card.CarCardListBuilder;
import com.google.android.apps.gmm.car.overlay.card.CarComponentManager;

/**
 * Callback to update the cards and refresh the details.
 */
final class DetailsRefresher implements Runnable {

  /** Context for the parent object. */
  private final PlaceDetailsPresenter presenter;

  /**
   * Creates an object that acts as a callback to update the cards and refresh the details.
   *
   * @param presenter Context for the parent object.
   */
  DetailsRefresher(final PlaceDetailsPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void run() {
    PlaceDetailsPresenter owner = presenter;
    CarComponentManager components = owner.cameraController;
    CarCardListBuilder builder = owner.scrollController.cardListBuilder;
    // Rebuilds the cards from the builder, which createScreen may have changed.
    components.setCardList(builder.build());
    // Clearing pendingPlace lets updateDetails() center on the current place again, even if it was
    // already centered.
    owner.pendingPlace = null;
    owner.updateDetails();
  }
}
