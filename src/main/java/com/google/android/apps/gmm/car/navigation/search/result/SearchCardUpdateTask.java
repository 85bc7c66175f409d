/*
 * Collapses the owning card. Only when collapse(true) reports a change does it advance the shared
 * directions state machine through nextOnCollapse and enter the new state.
 */
package com.google.android.apps.gmm.car.navigation.search.result;

import com.google.android.apps.gmm.car.placedetails.controller.DirectionsState;
import com.google.android.apps.gmm.car.placedetails.state.DirectionsStateMachine;

/** Collapses the card and moves the place details to their next state. */
final class SearchCardUpdateTask implements Runnable {

  private final SearchCardImpl owner;

  @Override
  public void run() {
    SearchCardImpl owner = this.owner;
    // If collapse returns false, the state machine is left as it is.
    if (owner.collapse(true)) {
      DirectionsStateMachine placeCard = owner.placeCard;
      DirectionsState next = placeCard.state.nextOnCollapse();
      // Compares by identity, so onEnter runs only on a real state change.
      if (placeCard.state != next) {
        placeCard.state = next;
        placeCard.state.onEnter();
      }
    }
  }

  SearchCardUpdateTask(SearchCardImpl owner) {
    this.owner = owner;
  }
}
