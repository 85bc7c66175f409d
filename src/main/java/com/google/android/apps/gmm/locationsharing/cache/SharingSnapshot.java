/*
 * Builds SharedState from the normalized shared locations that createTerminal produces.
 */
package com.google.android.apps.gmm.locationsharing.cache;

import com.google.android.apps.gmm.locationsharing.cache.api.SharedState;
import com.google.android.apps.gmm.locationsharing.model.PersonInfo;
import com.google.android.apps.gmm.locationsharing.model.SharedLocation;
import com.google.common.c.en;
import com.google.common.c.fn;

import java.util.List;

/** Container for the location state built from the cached snapshots. */
public final class SharingSnapshot implements SharedState {

  /**
   * Only locations whose person info is present add an entry under their person id; locations
   * without it add no map entry.
   */
  public SharingSnapshot(List<SharedLocation> normalizedLocations) {
    fn map = new fn<>();
    for (SharedLocation location : normalizedLocations) {
      if (location.getPersonInfo().a()) {
        map.a(((PersonInfo) location.getPersonInfo().b()).getPersonId(), location);
      }
    }
    map.a();
    en.a(normalizedLocations);
  }

}
