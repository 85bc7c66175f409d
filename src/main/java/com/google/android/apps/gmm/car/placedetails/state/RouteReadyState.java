/*
 * Default pre-route state for modes other than 2 and 3, also entered after a fetch error is
 * retried. On success, onNavigate goes to CompletionCallbackState when auto-navigation is
 * requested, possible and enabled, and otherwise to the route summary; cancel starts loading
 * navigation.
 */
package com.google.android.apps.gmm.car.placedetails.state;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.DrawableValue;

final class RouteReadyState extends PlaceDetails {

  private final DirectionsStateMachine machine;

  RouteReadyState(DirectionsStateMachine machine) {
    super(machine);
    this.machine = machine;
  }

  @Override
  public final DrawableValue getIcon() {
    return machine.icon;
  }

  @Override
  public final int getTitleId() {
    // Without restartNavigation the loading title is shown; with it, the restart-navigation title
    // is shown.
    return !machine.restartNavigation ? R.string.CAR_LOADING_ROUTE : R.string.CAR_RESTART_NAVIGATION;
  }

  @Override
  public final boolean isRestartNavigation() {
    return machine.restartNavigation;
  }

  @Override
  public final PlaceDetails onNavigate() {
    if (machine.autoNavigate && machine.canAutoNavigate()) {
      if (machine.carConfig.getCarParameters().enableAutoNavigation) {
        return new CompletionCallbackState(machine);
      }
      machine.eventLogger.logParams(DirectionsStateMachine.UE3_PARAMS);
    }
    return new RouteSummaryState(machine);
  }

  @Override
  public final boolean isActionable() {
    return true;
  }

  @Override
  public final PlaceDetails onCancel() {
    return new LoadingNavigationState(machine);
  }
}
