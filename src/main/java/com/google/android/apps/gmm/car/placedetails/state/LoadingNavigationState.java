/*
 * Loading state for directionsMode 3, also reached from the cancel action of LoadingCallbackState
 * and RouteReadyState. Once the fetch succeeds, onNavigate starts navigation unless the
 * auto-navigation check sends it to CompletionCallbackState.
 */
package com.google.android.apps.gmm.car.placedetails.state;

import com.google.android.apps.maps.R;

final class LoadingNavigationState extends PlaceDetails {

  private final DirectionsStateMachine machine;

  LoadingNavigationState(DirectionsStateMachine machine) {
    super(machine);
    this.machine = machine;
  }

  @Override
  public final PlaceDetails onNavigate() {
    if (machine.autoNavigate && machine.canAutoNavigate()) {
      if (machine.carConfig.getCarParameters().enableAutoNavigation) {
        return new CompletionCallbackState(machine);
      }
      // Auto-navigation applies but enableAutoNavigation is off, so UE3_PARAMS is logged and
      // navigation starts normally.
      machine.eventLogger.logParams(DirectionsStateMachine.UE3_PARAMS);
    }
    return new NavigationStartState(machine);
  }

  @Override
  public final int getTitleId() {
    return R.string.CAR_LOADING_ROUTE;
  }

  @Override
  public final boolean isLoading() {
    return true;
  }

  @Override
  public final boolean isNavigationPending() {
    return true;
  }
}
