/*
 * Entering this state runs the machine's onDone callback, if one is set; it is chosen when
 * auto-navigation is requested, possible and enabled.
 */
package com.google.android.apps.gmm.car.placedetails.state;

final class CompletionCallbackState extends PlaceDetails {

  private final DirectionsStateMachine machine;

  CompletionCallbackState(DirectionsStateMachine machine) {
    super(machine);
    this.machine = machine;
  }

  @Override
  public final void onEnter() {
    Runnable onDone = machine.onDone;
    if (onDone != null) {
      onDone.run();
    }
  }
}
