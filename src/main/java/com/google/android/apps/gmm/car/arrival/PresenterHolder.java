package com.google.android.apps.gmm.car.arrival;

/** Holds the {@link ArrivalPresenter} for its event subscription. */
final class PresenterHolder {
  /**
   * This holder is the event bus registration key. ArrivalSubscriber casts its payload back to it
   * to reach the presenter.
   */
  public final ArrivalPresenter presenter;

  PresenterHolder(ArrivalPresenter presenter) {
    this.presenter = presenter;
  }
}
