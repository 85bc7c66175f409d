/*
 * Listener that CreateDirectionsNudge.isEligible registers with the personal-places store. On each
 * event it copies the store's current state into the nudge's placeState, which tryShow reads.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore3;
import com.google.android.apps.gmm.transit.go.screenstate.EventCallback;

final class PersonalPlacesRefresher implements EventCallback {

  @Override
  public final void onEvent() {
    CreateDirectionsNudge request = this.nudge;
    PersonalPlacesStore3 source = request.personalPlaces;
    // A null store throws here, and placeState then stays unchanged.
    if (source == null) {
      throw new NullPointerException();
    }
    request.placeState = source.getState();
  }

  PersonalPlacesRefresher(CreateDirectionsNudge nudge) {
    this.nudge = nudge;
  }
  private final CreateDirectionsNudge nudge;
}
