package com.google.android.apps.gmm.directions;

import com.google.android.apps.gmm.transit.go.screenstate.EventCallback;

/**
 * Callback that refreshes the transit state.
 */
final class DirectionsTransitDismissListener implements EventCallback {
  private final DirectionsFragment directions;

  /**
   * @param directions The parent fragment.
   */
  DirectionsTransitDismissListener(DirectionsFragment directions) {
    this.directions = directions;
  }

  @Override
  public final void onEvent() {
    // Refreshes with false on every event; the callback carries no data, so no event is filtered
    // out.
    directions.refreshTransitState(false);
  }
}
