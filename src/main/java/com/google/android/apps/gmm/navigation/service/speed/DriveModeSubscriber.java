/*
 * Typed event handler whose target is a DriveModeRequester. The first DRIVE TravelModeEvent after
 * each request builds a DriveStartedEvent, passes it to the bus's unregister and sets the
 * requester's requested flag. Any other mode throws IllegalArgumentException.
 */
package com.google.android.apps.gmm.navigation.service.speed;

import com.google.android.apps.gmm.navigation.service.speed.events.DriveStartedEvent;
import com.google.android.apps.gmm.navigation.service.speed.events.TravelModeEvent;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.maps.entity.TravelMode;

public final class DriveModeSubscriber<T> extends TypedEvent<T> {

  private final int count;

  DriveModeSubscriber(Class<?> key, T value) {
    super(key, value);
    count = 0;
  }

  @Override
  public final void handleEvent(Object receivedEvent) {
    DriveModeRequester requester;
    TravelModeEvent event;
    TravelMode mode;

    requester = (DriveModeRequester) this.target;
    event = (TravelModeEvent) receivedEvent;

    mode = event.mode;
    // Only DRIVE is accepted here; a TravelModeEvent with any other mode, from any sender, throws
    // below.
    if ((mode == TravelMode.DRIVE)) {
        if ((!requester.requested)) {
            EventBus eventBus = requester.eventBus;
            DriveStartedEvent driveStartedEvent = new DriveStartedEvent(event.mode);
            eventBus.unregister(driveStartedEvent);
            // Once set, later DRIVE events are ignored until onRequest clears the flag.
            requester.requested = true;
        }
    }
    else {
        throw new IllegalArgumentException();
    }
  }
}
