/*
 * Relays route options view model callbacks to RouteOptionsController: applyOptions optionally
 * stores the chosen weights, applies them and advances the screen stack, while refresh rebinds the
 * controller's current view.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.routeoptions;

import com.google.android.apps.gmm.car.routeoptions.viewmodel.RouteOptionsCallbacks;
import com.google.android.apps.gmm.car.uikit.stack.CarUiHelper;
import com.google.android.apps.gmm.directions.model2.OptionWeights;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewProperties;

/**
 * Receives callbacks from the route options view model.
 */
final class RouteOptionsListener implements RouteOptionsCallbacks {
  /** The {@link RouteOptionsController} that owns this object. */
  private final RouteOptionsController owner;

  RouteOptionsListener(RouteOptionsController owner) {
    this.owner = owner;
  }

  @Override
  public void applyOptions(OptionWeights localOptions) {
    // Weights are stored only when the car server parameters enable saveRouteOptions, but they are
    // applied either way.
    if (owner.networkConfig.getCarParameters().saveRouteOptions) {
      owner.viewHolder.storeWeights(localOptions.weights);
    }

    owner.routeOptionsHost.apply(localOptions);
    CarUiHelper.advance(owner.viewStackDrainer.stack);
  }

  @Override
  public void refresh() {
    // Reads owner.viewModel, so this works only between the controller's onPush and onRemoved.
    ViewProperties properties = owner.viewModel.properties;
    ViewModel spec = properties.viewModel;
    ViewModel viewModel2 = properties.viewModel;
    properties.viewModel = spec;
    if (spec != viewModel2) {
      properties.onViewModelSwapped(viewModel2, spec);
    }
    // Reports a change and rebinds with the same view model object so the view picks up updated
    // values.
    properties.onViewModelChanged(spec);
    properties.bindWithMode(spec, 2);
  }
}
