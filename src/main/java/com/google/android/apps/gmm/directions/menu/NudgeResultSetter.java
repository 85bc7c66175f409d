/*
 * Route callback given to the tutorial flow; it writes the chosen model into the presenter's nudge
 * field.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.directions.model.BaseRouteModel;

final class NudgeResultSetter implements RouteCallback {
  private final DirectionsNudgePresenter owner;

  NudgeResultSetter(DirectionsNudgePresenter owner) {
    this.owner = owner;
  }

  @Override
  public void onRouteChosen(BaseRouteModel route) {
    owner.nudge = route;
  }
}
