/*
 * Entering this state runs the machine's onFinished callback, if one is set; in directionsMode 2
 * this replaces showing the route summary once the route is ready.
 */
package com.google.android.apps.gmm.car.placedetails.state;

final class FinishedCallbackState extends PlaceDetails {

  private final DirectionsStateMachine machine;

  FinishedCallbackState(DirectionsStateMachine machine) {
    super(machine);
    this.machine = machine;
  }

  @Override
  public final void onEnter() {
    Runnable onFinished = machine.onFinished;
    if (onFinished != null) {
      onFinished.run();
    }
  }
}
