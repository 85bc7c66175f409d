/*
 * Reacts to account change events by asking the fragment's shared directions state whether the
 * account really changed, and refreshes the fragment's view only then.
 */
package com.google.android.apps.gmm.directions;

import com.google.android.apps.gmm.directions.api.DirectionsActions;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.libraries.observe.events.EventObserver;
import com.google.android.libraries.observe.events.ObservedEvent;

/**
 * Observer for detecting account changes.
 */
final class DirectionsAccountListener implements EventObserver<AccountId> {
  private final DirectionsFragment directions;

  DirectionsAccountListener(DirectionsFragment directions) {
    this.directions = directions;
  }

  @Override
  public final void onChanged(ObservedEvent<AccountId> event) {
    // accountChanged is evaluated first for every event, so it sees each one even when a pending
    // action blocks the refresh.
    if (directions.directionsState.accountChanged(event.getValue()) && !directions.hasPendingAction) {
      directions.updateView(DirectionsActions.ACCOUNT_CHANGED, null, true, true, false);
    }
  }
}
