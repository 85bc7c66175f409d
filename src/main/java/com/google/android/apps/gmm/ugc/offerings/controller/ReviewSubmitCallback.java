/*
 * Forwards an OfferingDetails result, together with the presenter's place, to onOfferingUpdated on
 * the object from placeModelProvider, which is resolved when the callback fires.
 */
package com.google.android.apps.gmm.ugc.offerings.controller;

import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.maps.fuel.OfferingDetails;

public final class ReviewSubmitCallback implements ResultCallback {

  private final DishReviewPresenter presenter;

  public ReviewSubmitCallback(DishReviewPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onResult(Object result) {
    DishReviewPresenter presenter = this.presenter;
    // The cast throws ClassCastException for any result that is not an OfferingDetails.
    OfferingDetails details = (OfferingDetails) result;
    presenter.placeModelProvider.get().onOfferingUpdated(details, presenter.place);
  }
}
