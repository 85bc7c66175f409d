/*
 * Event subscriber whose payload is a LocationState. On each LocationDataHolder event, it treats
 * location as enabled when any of the primary, secondary or tertiary states is ENABLED. It calls
 * TransitStationService.onLocationEnabled only when the snapshot says disabled and the event says
 * enabled.
 */
package com.google.android.apps.gmm.transit;

import com.google.android.apps.gmm.location.updates.ConnectivityState;
import com.google.android.apps.gmm.location.updates.LocationAvailabilityState;
import com.google.android.apps.gmm.location.updates.LocationDataHolder;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

public final class LocationStateSubscriber<T> extends TypedEvent<T> {
  private final int subscriberType;

  public LocationStateSubscriber(Class<?> cls, T obj, ThreadType threadType) {
    super(cls, obj, threadType);
    this.subscriberType = 0;
  }

  @Override
  public final void onEvent(Object obj) {
    LocationState locationState = (LocationState) this.payload;
    ConnectivityState connectivityState = ((LocationDataHolder) obj).locationData;
    boolean locationEnabled = connectivityState.secondaryState == LocationAvailabilityState.ENABLED
        || connectivityState.tertiaryState == LocationAvailabilityState.ENABLED
        || connectivityState.primaryState == LocationAvailabilityState.ENABLED;
    // locationEnabled is final, so while the snapshot is false, each event that reports any state
    // as ENABLED triggers the call.
    if (!locationState.locationEnabled && locationEnabled) {
      TransitStationService.onLocationEnabled(locationState.application);
    }
  }
}
