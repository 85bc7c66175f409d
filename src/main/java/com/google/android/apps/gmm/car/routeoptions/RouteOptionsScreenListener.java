package com.google.android.apps.gmm.car.routeoptions;

import com.google.android.apps.gmm.car.routeoptions.viewmodel.RouteOptionsCallbacks;
import com.google.android.apps.gmm.car.uikit.stack.CarUiHelper;
import com.google.android.apps.gmm.directions.model2.OptionWeights;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.di;

/** In response to calls from the route options screen passes them to the parent screen. */
final class RouteOptionsScreenListener implements RouteOptionsCallbacks {
  private final CarRouteOptionsController screen;

  RouteOptionsScreenListener(CarRouteOptionsController screen) {
    this.screen = screen;
  }

  @Override
  public final void applyOptions(OptionWeights newState) {
    // The directions provider gets the weights only when shared route options are on. The applier
    // always gets them.
    if (screen.carContext.getCarParameters().useSharedRouteOptions) {
      screen.directionsProvider.setOptionWeights(newState.weights);
    }
    screen.routeOptionsState.apply(newState);
    // The screen is popped only after the new options are applied.
    CarUiHelper.advance(screen.screen.stack);
  }

  @Override
  public final void refresh() {
    // Sets the current view model again so that the bound view is refreshed.
    cy properties = screen.binding.a;
    di viewModel = properties.h;
    di previous = properties.h;
    properties.h = viewModel;
    if (viewModel != previous) {
      properties.a(previous, viewModel);
    }
    properties.a(viewModel);
    properties.a(viewModel, 2);
  }
}
