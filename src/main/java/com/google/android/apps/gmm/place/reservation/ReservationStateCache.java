/*
 * Keeps ReservationInfo states in memory, keyed by name, and carries them across a Bundle save and
 * restore under one key. Each set stamps the state with the clock time, and only complete states
 * are kept. Saving evicts entries more than 20 minutes old. Restoring skips incomplete entries and
 * those past that age.
 */
package com.google.android.apps.gmm.place.reservation;

import android.os.Bundle;

import com.google.android.apps.gmm.place.reservation.api.ReservationStore;
import com.google.android.apps.gmm.place.reservation.state.ReservationInfo;
import com.google.android.libraries.time.Clock;
import com.google.common.a.bf;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class ReservationStateCache implements ReservationStore {

  /**
   * The map is keyed by ReservationInfo.name. A later complete state with the same name replaces
   * the earlier one.
   */
  private final Map<String, ReservationInfo> statesByKey;

  /**
   * The TTL is 20 minutes, which is 1,200,000 ms.
   */
  private static final long TTL_MILLIS = TimeUnit.MINUTES.toMillis(20);
  private final Clock clock;

  @f.b.a_2
  public ReservationStateCache(Clock clock) {
    if (clock == null) {
      throw new NullPointerException();
    }
    this.clock = clock;
    this.statesByKey = new HashMap<>();
  }

  @Override
  @f.a.a_2
  public final ReservationInfo getReservation(String key) {
    // When bf.a(key) is true the method returns null without touching the map. Otherwise it
    // returns the map's value, which is null for an unknown key.
    return !bf.a(key) ? statesByKey.get(key) : null;
  }

  @Override
  public final void setReservation(ReservationInfo childPageState) {
    // The timestamp is written onto the caller's object even when the state is incomplete and
    // therefore is not stored.
    childPageState.lastUpdated = new Date(this.clock.currentTimeMillis());
    if (childPageState.isComplete()) {
      this.statesByKey.put(childPageState.name, childPageState);
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void restoreState(@f.a.a_2 Bundle savedInstanceState) {
    if (savedInstanceState != null) {
      ArrayList<ReservationInfo> childPageStates = (ArrayList<ReservationInfo>)
          savedInstanceState.getSerializable("reservation_widget_saved_states");
      if (childPageStates != null) {
        int size = childPageStates.size();

        for (int i = 0; i < size; i++) {
          ReservationInfo childPageState = childPageStates.get(i);
          // The comparison uses <=, so a state exactly 1,200,000 ms old is still restored, and one
          // at 1,200,001 ms is not.
          if (childPageState.isComplete() &&
              clock.currentTimeMillis() - childPageState.lastUpdated.getTime() <= TTL_MILLIS) {
            statesByKey.put(childPageState.name, childPageState);
          }
        }
      }
    }
  }

  @Override
  public final void saveState(Bundle savedInstanceState) {
    ArrayList<ReservationInfo> childPageStates = new ArrayList<>();

    Iterator<Map.Entry<String, ReservationInfo>> it = statesByKey.entrySet().iterator();
    while (it.hasNext()) {
      Map.Entry<String, ReservationInfo> entry = it.next();
      ReservationInfo childPageState = entry.getValue();
      // The age is measured from lastUpdated, so a state that is set again starts a fresh 20
      // minutes.
      if (clock.currentTimeMillis() - childPageState.lastUpdated.getTime() <= TTL_MILLIS) {
        childPageStates.add(entry.getValue());
      } else {
        // Removing through the iterator lets stale entries be evicted during the loop without a
        // ConcurrentModificationException.
        it.remove();
      }
    }
    // When no fresh entries remain, the key is not written at all. restoreState then reads null
    // and adds nothing.
    if (!childPageStates.isEmpty()) {
      savedInstanceState.putSerializable("reservation_widget_saved_states", childPageStates);
    }
  }
}
