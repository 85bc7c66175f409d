package com.google.android.apps.gmm.car.placedetails;

import com.google.android.apps.gmm.car.navigation.guidance.callbacks.DismissListener;
import com.google.android.apps.gmm.car.placedetails.state.DirectionsStateMachine;
import com.google.android.apps.gmm.car.placedetails.state.PlaceDetails;

/**
 * Moves the card state machine to its next state on dismissal and refreshes the details.
 */
final class StateChangeListener implements DismissListener {

  /** Context object for the parent presenter. */
  private final PlaceDetailsPresenter presenter;

  /**
   * Creates an object that acts as a state transition listener for the directions details view.
   *
   * @param presenter Context object for the parent presenter.
   */
  StateChangeListener(final PlaceDetailsPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onDismiss() {
    DirectionsStateMachine machine = presenter.cardController;
    PlaceDetails nextState = machine.state.onCancel();
    // onEnter() runs only on a real transition, so a dismissal that keeps the same state does not
    // re-enter it. The details refresh either way.
    if (machine.state != nextState) {
      machine.state = nextState;
      machine.state.onEnter();
    }
    presenter.updateDetails();
  }
}
