/*
 * Given a person id, gets or creates that person's SharingState, recomputes its isDirty flag from
 * the sharer map, and returns true only when the flag changed.
 */
package com.google.android.apps.gmm.locationsharing.cache;

import com.google.android.apps.gmm.locationsharing.model.LocationSharer;
import com.google.android.apps.gmm.locationsharing.model.PersonId;

import java.util.Map;

final class StaleFlagPredicate implements com.google.common.a.bi {
  StaleFlagPredicate(SharingStateMap states, Map sharingByKey) {
    this.states = states;
    this.sharingByKey = sharingByKey;
  }

  @Override
  public final boolean a(Object node) {
    PersonId key = (PersonId) node;
    SharingState state = states.getOrCreate(key);
    LocationSharer sharer = (LocationSharer) sharingByKey.get(state.sharee);
    boolean previous = state.isDirty;
    // With no sharer the flag is false. With a sharer whose location origin is set it is true.
    // Otherwise it follows isTrusted().
    state.isDirty = sharer != null ? sharer.getLocationOrigin() == null ? sharer.isTrusted() : true : false;
    return state.isDirty != previous;
  }

  private final SharingStateMap states;
  private final Map sharingByKey;
}
