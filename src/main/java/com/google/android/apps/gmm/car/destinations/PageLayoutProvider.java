/*
 * Supplies layout params for the destinations screen from the home layout and the given car
 * context. Each call also hands the screen's card list supplier to the navigation manager, so that
 * supplier is set again whenever params are requested.
 */
package com.google.android.apps.gmm.car.destinations;

import android.widget.FrameLayout;

import com.google.android.apps.gmm.car.home.layout.CarHomeLayout;
import com.google.android.apps.gmm.car.directions.CarContext;
import com.google.android.apps.gmm.car.uikit.viewtransitioner.LayoutParamsProvider;

/**
 * Function which returns a new {@link FrameLayout.LayoutParams} from a {@link CarContext}.
 */
final class PageLayoutProvider implements LayoutParamsProvider {

  private final DestinationsScreen screen;

  PageLayoutProvider(DestinationsScreen screen) {
    this.screen = screen;
  }

  @Override
  public FrameLayout.LayoutParams createLayoutParams(CarContext carContext) {
    DestinationsScreen s = screen;
    s.navigationManager.setSupplier(s.carCardList);
    return CarHomeLayout.createLayoutParams(s.viewRegistry.a, carContext);
  }
}
