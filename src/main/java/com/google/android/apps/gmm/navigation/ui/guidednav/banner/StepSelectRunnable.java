/*
 * Click callback bound to a single route step, built once per card in refreshSteps; running it
 * passes that step to onMapObjectSelected, so a card click follows the same path as a map
 * selection.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.banner;

import com.google.android.apps.gmm.map.routing.trip.RouteStep;

final class StepSelectRunnable implements Runnable {
  private final GuidedStepListController controller;
  private final RouteStep step;
  
  StepSelectRunnable(GuidedStepListController controller, RouteStep step) {
    this.controller = controller;
    this.step = step;
  }
  
  @Override
  public final void run() {
    this.controller.onMapObjectSelected(this.step);
  }
}
