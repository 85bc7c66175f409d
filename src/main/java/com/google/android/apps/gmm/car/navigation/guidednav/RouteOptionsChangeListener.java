/*
 * Applies the options chosen on the route options card by posting a route request on the event
 * bus.
 */
package com.google.android.apps.gmm.car.navigation.guidednav;

import com.google.android.apps.gmm.car.routeoptions.state.RouteOptionsApplier;
import com.google.android.apps.gmm.directions.fetch.RouteModeCounts;
import com.google.android.apps.gmm.directions.fetch.RouteRequestParams;
import com.google.android.apps.gmm.directions.model2.OptionWeights;

final class RouteOptionsChangeListener implements RouteOptionsApplier {
  private final CarGuidedNavController controller;

  RouteOptionsChangeListener(CarGuidedNavController controller) {
    this.controller = controller;
  }

  @Override
  public void apply(OptionWeights selectedOptions) {
    // A selection equal to the current route options state posts nothing; otherwise the request
    // has no first argument and carries the selected mode counts with the flag false.
    if (!selectedOptions.equals(this.controller.routeOptionsManager.getState())) {
      this.controller.eventBus.post(
          new RouteRequestParams(
              null,
              new RouteModeCounts(selectedOptions.modeCounts, false)));
    }
  }
}
