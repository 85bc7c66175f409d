/*
 * Background Runnable from PersonalPlacesSettings.setTravelModeAndProvenance that, when run,
 * passes the captured mode and provenance together to the owner's PlacesEditor through
 * updateTravelMode.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.maps.proto.Provenance;
import com.google.maps.proto.TravelMode;

final class SetTravelModeTask implements Runnable {
  private final PersonalPlacesSettings owner;
  /**
   * Captured when the task is created, so a later setter call doesn't change what this task sends.
   */
  private final TravelMode mode;
  private final Provenance provenance;

  @Override
  public final void run() {
    PersonalPlacesSettings owner = this.owner;
    TravelMode mode = this.mode;
    Provenance provenance = this.provenance;

    owner.listener.updateTravelMode(mode, provenance);
  }

  SetTravelModeTask(PersonalPlacesSettings owner,
      TravelMode mode, Provenance provenance) {
    this.owner = owner;
    this.mode = mode;
    this.provenance = provenance;
  }
}
