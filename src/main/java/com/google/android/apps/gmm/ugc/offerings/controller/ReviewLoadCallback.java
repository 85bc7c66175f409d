/*
 * Handles a loaded OfferingDetailsResponse. When the response's first bit is set, it stores the
 * details (or the default instance if they are null) as the presenter's dish, marks the presenter
 * loaded, rebuilds its rows and queues an unbind of the presenter on the background executor.
 */
package com.google.android.apps.gmm.ugc.offerings.controller;

import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.maps.fuel.OfferingDetails;
import com.google.maps.fuel.OfferingDetailsResponse;

public final class ReviewLoadCallback implements ResultCallback {

  private final DishReviewPresenter handler;

  public ReviewLoadCallback(DishReviewPresenter handler) {
    this.handler = handler;
  }

  @Override
  public final void onResult(Object result) {
    DishReviewPresenter presenter = this.handler;
    OfferingDetailsResponse response = (OfferingDetailsResponse) result;
    // Bit 0x1 gates everything: a response with bitField0 == 0 leaves isLoaded, dish and items
    // untouched.
    if ((response.bitField0 & 0x00000001) == 0x00000001) {
      OfferingDetails details = response.details;
      OfferingDetails dish =
          details == null ? OfferingDetails.DEFAULT_INSTANCE : details;
      presenter.isLoaded = true;
      // Assigned before buildDishRows is called, so that call sees the new dish on the presenter.
      presenter.dish = dish;
      presenter.items = presenter.buildDishRows();
      presenter.backgroundExecutor.get().execute(() -> CurvularViews.unbind(presenter));
    }
  }
}
