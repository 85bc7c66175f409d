package com.google.android.apps.gmm.car.placedetails;

import android.widget.FrameLayout;

import com.google.android.apps.gmm.car.directions.CarContext;
import com.google.android.apps.gmm.car.placedetails.layout.PlaceDetailsItemBinder;
import com.google.android.apps.gmm.car.uikit.viewtransitioner.LayoutParamsProvider;

/**
 * Layout params provider for the details view when the details are updated.
 */
final class SecondaryLayoutParamsProvider implements LayoutParamsProvider {

  /** Parent instance with the data callbacks. */
  private final PlaceDetailsPresenter presenter;

  /**
   * Creates an object that acts as a layout params provider for the data items view.
   *
   * @param presenter Parent instance with the data callbacks.
   */
  SecondaryLayoutParamsProvider(final PlaceDetailsPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public FrameLayout.LayoutParams createLayoutParams(final CarContext resourceProvider) {
    // Installed by updateDetails() and reused for later relayouts. It builds the same params as
    // the primary provider from whatever detailsController holds at call time.
    FrameLayout.LayoutParams layout =
        PlaceDetailsItemBinder.createLayoutParams(presenter.detailsController, resourceProvider);
    return layout;
  }
}
