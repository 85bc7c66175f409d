package com.google.android.apps.gmm.car.placedetails;

import com.google.android.apps.gmm.car.entity.ListItemState;

/**
 * Notifies the card state machine and starts the periodic refresh.
 */
final class ShowDetailsRunnable implements Runnable {

  /** Context object for the parent presenter. */
  private final PlaceDetailsPresenter presenter;

  /**
   * Creates an object that acts as a runnable for starting the refresh of route details.
   *
   * @param presenter Context object for the parent presenter.
   */
  ShowDetailsRunnable(final PlaceDetailsPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void run() {
    PlaceDetailsPresenter owner = presenter;
    // Places without directions skip the state machine notification. The periodic refresh starts
    // either way and then reschedules itself.
    if (owner.currentPlace.getStatus() != ListItemState.NO_DIRECTIONS) {
      owner.cardController.onDirectionsFetched();
    }
    owner.refreshRunnable.run();
  }
}
