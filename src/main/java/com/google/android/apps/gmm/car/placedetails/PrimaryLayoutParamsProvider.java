package com.google.android.apps.gmm.car.placedetails;

import android.widget.FrameLayout;

import com.google.android.apps.gmm.car.directions.CarContext;
import com.google.android.apps.gmm.car.placedetails.layout.PlaceDetailsItemBinder;
import com.google.android.apps.gmm.car.uikit.viewtransitioner.LayoutParamsProvider;

/**
 * Layout params provider for the details view when it is shown.
 */
final class PrimaryLayoutParamsProvider implements LayoutParamsProvider {

  /** Parent instance with the data callbacks. */
  private final PlaceDetailsPresenter presenter;

  /**
   * Creates an object that acts as a layout params provider for the data items view.
   *
   * @param presenter Parent instance with the data callbacks.
   */
  PrimaryLayoutParamsProvider(final PlaceDetailsPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public FrameLayout.LayoutParams createLayoutParams(final CarContext resourceProvider) {
    // Reads detailsController at call time, so it must run before destroy() clears it.
    // onTransition() uses it to show the details view.
    return PlaceDetailsItemBinder.createLayoutParams(presenter.detailsController, resourceProvider);
  }
}
