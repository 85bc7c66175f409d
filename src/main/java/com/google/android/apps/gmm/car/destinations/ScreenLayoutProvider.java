/*
 * Supplies layout params for a PersonalPlacesPage from the list card layout, using the page's view
 * binder and the car context passed in. Unlike PageLayoutProvider it only computes the params.
 */
package com.google.android.apps.gmm.car.destinations;

import android.widget.FrameLayout;

import com.google.android.apps.gmm.car.home.layout.CarListCardLayout;
import com.google.android.apps.gmm.car.directions.CarContext;
import com.google.android.apps.gmm.car.uikit.viewtransitioner.LayoutParamsProvider;

/**
 * Function which returns a new {@link FrameLayout.LayoutParams} from a {@link CarContext}.
 */
final class ScreenLayoutProvider implements LayoutParamsProvider {

  private final PersonalPlacesPage screen;

  ScreenLayoutProvider(PersonalPlacesPage screen) {
    this.screen = screen;
  }

  @Override
  public FrameLayout.LayoutParams createLayoutParams(CarContext carContext) {
    return CarListCardLayout.createLayoutParams(screen.viewBinder.a, carContext);
  }
}
