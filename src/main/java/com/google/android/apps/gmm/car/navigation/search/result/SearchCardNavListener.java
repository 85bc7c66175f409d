/*
 * Handles dismissal for a search card: it asks the card's shared directions state machine for its
 * next state and enters it only on a real change. In every case it then scrolls the list back to
 * the card's index.
 */
package com.google.android.apps.gmm.car.navigation.search.result;

import com.google.android.apps.gmm.car.navigation.guidance.callbacks.DismissListener;
import com.google.android.apps.gmm.car.placedetails.controller.DirectionsState;
import com.google.android.apps.gmm.car.placedetails.state.DirectionsStateMachine;

/** Moves the place details to their next state on dismissal. */
final class SearchCardNavListener implements DismissListener {

  private final SearchCardImpl owner;

  private final int index;

  @Override
  public void onDismiss() {
    SearchCardImpl owner = this.owner;
    int index = this.index;
    DirectionsStateMachine placeCard = owner.placeCard;
    DirectionsState next = placeCard.state.nextOnDismiss();
    // Compares by identity, so onEnter runs only when nextOnDismiss returns a different state
    // object.
    if (placeCard.state != next) {
      placeCard.state = next;
      placeCard.state.onEnter();
    }
    owner.viewBinder.scrollToPosition(index);
  }

  SearchCardNavListener(SearchCardImpl owner, int index) {
    this.owner = owner;
    this.index = index;
  }
}
