/*
 * Starts navigation: on entry it resets the directions provider and shows the routes on the
 * navigation session at the selected index. A failure moves to RetryState, whose cancel action
 * re-enters this state.
 */
package com.google.android.apps.gmm.car.placedetails.state;

final class NavigationStartState extends PlaceDetails {

  private final DirectionsStateMachine machine;

  NavigationStartState(DirectionsStateMachine machine) {
    super(machine);
    this.machine = machine;
  }

  @Override
  public final void onEnter() {
    machine.directionsProvider.reset();
    machine.navigationSession.showRoutes(
        machine.directions, machine.routeSelection.getSelectedIndex(), machine.navigationState);
  }

  @Override
  public final boolean isLoading() {
    return true;
  }

  @Override
  public final PlaceDetails onFailure() {
    return new RetryState(machine);
  }

  @Override
  public final boolean isNavigationPending() {
    return true;
  }
}
