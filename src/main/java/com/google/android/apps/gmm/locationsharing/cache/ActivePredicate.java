/*
 * Given a person id, gets or creates that person's SharingState, recomputes its isVisible flag
 * from the sharer map, and returns whether the flag changed.
 */
package com.google.android.apps.gmm.locationsharing.cache;

import com.google.android.apps.gmm.locationsharing.model.LocationSharer;
import com.google.android.apps.gmm.locationsharing.model.PersonId;

import java.util.Map;

final class ActivePredicate implements com.google.common.a.bi {
  ActivePredicate(SharingStateMap states, Map sharingByKey) {
    this.states = states;
    this.sharingByKey = sharingByKey;
  }

  @Override
  public final boolean a(Object node) {
    PersonId key = (PersonId) node;
    SharingState state = states.getOrCreate(key);
    LocationSharer sharer = (LocationSharer) sharingByKey.get(state.sharee);
    boolean previous = state.isVisible;
    // Visibility follows the sharer's isExpired(), and a person with no sharer in the map is set
    // not visible.
    state.isVisible = sharer != null ? sharer.isExpired() : false;
    return state.isVisible != previous;
  }

  private final SharingStateMap states;
  private final Map sharingByKey;
}
