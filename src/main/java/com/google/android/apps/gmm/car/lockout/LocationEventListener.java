/*
 * Handles each LocationSnapshot posted on the event bus by recomputing the controller's
 * gpsDisabled flag from the snapshot's location availability. It calls updateLockState only when
 * that flag flips.
 */
package com.google.android.apps.gmm.car.lockout;

import com.google.android.apps.gmm.location.updates.LocationAvailabilityState;
import com.google.android.apps.gmm.location.updates.LocationSnapshot;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/** Listens to location events and updates the lockout when GPS availability changes. */
public final class LocationEventListener<T> extends TypedEvent<T> {
  private final int reserved;

  LocationEventListener(Class<?> eventType, T payload, ThreadType threadType) {
    super(eventType, payload, threadType);
    reserved = 0;
  }

  @Override
  public final void onEvent(Object event) {
    // The payload is the ControllerRef that LockoutController registered this listener with.
    ControllerRef ref = (ControllerRef) payload;
    LocationSnapshot locationSnapshot = (LocationSnapshot) event;
    LockoutController control = ref.controller;
    boolean wasEnabled = !control.gpsDisabled;
    control.gpsDisabled = locationSnapshot.state.availability
        != LocationAvailabilityState.ENABLED;

    LockoutController control2 = ref.controller;
    // For example, gpsDisabled is false and a snapshot arrives whose availability is not ENABLED:
    // wasEnabled is true against false, so the lock state is recomputed. Repeated snapshots with
    // unchanged availability do nothing.
    if (wasEnabled != !control2.gpsDisabled) {
      control2.updateLockState();
    }
  }
}
