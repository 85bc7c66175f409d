/*
 * Keeps one SharingState per person id and creates it on first access. It adjusts the scale
 * weights: each person in the active set gains activeAmount, and each other known person's scale
 * is multiplied by inactiveAmount.
 */
package com.google.android.apps.gmm.locationsharing.cache;

import com.google.android.apps.gmm.locationsharing.model.PersonId;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

final class SharingStateMap {
  final SharingState getOrCreate(PersonId sharee) {
    if (!states.containsKey(sharee)) {
      states.put(sharee, new SharingState(sharee));
    }
    SharingState state = states.get(sharee);
    if (state == null) {
      throw new NullPointerException();
    } else {
      return state;
    }
  }

  /**
   * Example: A and B both have scale 1, active is [A], and both amounts are 0.5. A becomes 1.5 and
   * B becomes 0.5. An empty active iterable changes nothing, and it skips the checks on both
   * amounts.
   */
  final void updateWeights(Iterable<PersonId> active, float activeAmount, float inactiveAmount) {
    // This copies the keys before any active person is created. A newly seen active person is
    // therefore not scaled down in the same call.
    Set keys = new HashSet<>(states.keySet());
    boolean found = false;
    for (PersonId sharee : active) {
      SharingState state = getOrCreate(sharee);
      if (!(activeAmount > 0)) {
        throw new IllegalStateException();
      }
      state.scale += activeAmount;
      keys.remove(sharee);
      found = true;
    }
    if (found) {
      for (Object key : keys) {
        SharingState state2 = getOrCreate((PersonId) key);
        // inactiveAmount must lie strictly between 0 and 1, or IllegalStateException is thrown.
        if (!(inactiveAmount > 0 && inactiveAmount < 1)) {
          throw new IllegalStateException();
        }
        state2.scale *= inactiveAmount;
      }
    }
  }

  public final Map<PersonId, SharingState> states = new HashMap();
}
