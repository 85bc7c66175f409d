/*
 * Pulls changes from the shared route options into a presenter's own weights, but only until the
 * user has edited the screen, then asks the view framework to re-read the presenter.
 */
package com.google.android.apps.gmm.car.routeoptions.presenter;

import com.google.android.apps.gmm.car.routeoptions.state.RouteOptionsListener;
import com.google.android.apps.gmm.directions.model2.OptionWeights;
import com.google.android.apps.gmm.directions.options.model.AvoidType;
import com.google.android.libraries.curvular.ed;

/** Keeps the internal state of a {@link RouteOptionsViewModelImpl} in
 * sync with the rest of the app. */
final class RouteOptionsSyncListener implements RouteOptionsListener {
  private final RouteOptionsViewModelImpl model;

  RouteOptionsSyncListener(RouteOptionsViewModelImpl model) {
    this.model = model;
  }

  @Override
  public final void onRouteOptionsChanged() {
    RouteOptionsViewModelImpl model = this.model;
    // Once toggleOption has set changed, outside updates are ignored so pending edits are not
    // overwritten.
    if (!model.changed) {
      OptionWeights newState = model.routeOptions.getState();
      // Only keys already in the presenter's map are updated, and a null in the new state keeps
      // the old weight.
      for (AvoidType option : this.model.options.weights.keySet()) {
        if (newState.weights.get(option) != null) {
          this.model.options.weights.put(option, newState.weights.get(option));
        }
      }
      ed.a(this.model);
    }
  }
}
