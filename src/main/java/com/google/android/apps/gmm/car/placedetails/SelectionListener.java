package com.google.android.apps.gmm.car.placedetails;

import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.car.placedetails.state.DirectionsStateMachine;
import com.google.android.apps.gmm.car.placedetails.state.PlaceDetails;
import com.google.android.apps.gmm.car.route.selection.ItemSelectionListener;

/**
 * Handles the selection of the item for the current place.
 */
final class SelectionListener implements ItemSelectionListener {

  /** The context instance for the owning presenter. */
  private final PlaceDetailsPresenter presenter;

  /**
   * Creates a new selection listener for the current place.
   *
   * @param presenter The context instance for the owning presenter.
   */
  SelectionListener(final PlaceDetailsPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public boolean onItemSelected(PlaceListItem place) {
    boolean handled;
    // Only a selection whose waypoint matches the current place within a tolerance of 1.0 is
    // consumed. That advances the card state and refreshes the details. Any other item returns
    // false and is left unhandled.
    if (presenter.currentPlace.waypoint.matches(place.waypoint, 1.0)) {
      DirectionsStateMachine machine = presenter.cardController;
      PlaceDetails nextState = machine.state.onNavigate();
      if (machine.state != nextState) {
        machine.state = nextState;
        machine.state.onEnter();
      }
      presenter.updateDetails();
      handled = true;
    } else {
      handled = false;
    }
    return handled;
  }
}
