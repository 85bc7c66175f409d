/*
 * Loading state for directionsMode 2 while the first item is not ready. Once the fetch succeeds,
 * onNavigate hands off to the completion callback if auto-navigation is requested, possible and
 * enabled, and otherwise to the finished callback.
 */
package com.google.android.apps.gmm.car.placedetails.state;

import com.google.android.apps.maps.R;

final class LoadingCallbackState extends PlaceDetails {

  private final DirectionsStateMachine machine;

  LoadingCallbackState(DirectionsStateMachine machine) {
    super(machine);
    this.machine = machine;
  }

  @Override
  public final PlaceDetails onCancel() {
    return new LoadingNavigationState(machine);
  }

  @Override
  public final PlaceDetails onNavigate() {
    // When auto-navigation would apply but enableAutoNavigation is off, UE3_PARAMS is logged
    // before falling back to onFinished.
    if (machine.autoNavigate && machine.canAutoNavigate()) {
      if (machine.carConfig.getCarParameters().enableAutoNavigation) {
        return new CompletionCallbackState(machine);
      }
      machine.eventLogger.logParams(DirectionsStateMachine.UE3_PARAMS);
    }
    return new FinishedCallbackState(machine);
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
