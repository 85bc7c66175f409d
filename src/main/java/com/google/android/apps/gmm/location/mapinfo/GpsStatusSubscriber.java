/*
 * Turns each GpsStatusEvent into the provider's lowSignal flag: an SNR at or below 30 is low,
 * above 30 is good. updateNetworkListening is called only when the flag flips, so repeated
 * readings on the same side make no location manager calls.
 */
package com.google.android.apps.gmm.location.mapinfo;

import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/**
 * Listens for {@link GpsStatusEvent} events and passes them to a
 * {@link NetworkLocationProvider}.
 * 
 */
public final class GpsStatusSubscriber<T> extends TypedEvent<T> {

  private final int index;

  GpsStatusSubscriber(Class<?> eventType, T eventHandler, ThreadType threadType) {
    super(eventType, eventHandler, threadType);
    index = 0;
  }

  @Override
  public final void handleEvent(Object event) {
    // The cast expects the target object registered for GPS events in
    // NetworkLocationProvider.reset.
    GpsEventTarget payloadGpsEventTarget =
        (GpsEventTarget) payload;
    GpsStatusEvent gpsEvent = (GpsStatusEvent) event;
    // A topSnr of -1 (no satellites) or 30.0 counts as low; 30.5 counts as good.
    if (gpsEvent.getTopSnr() <= 30) {
      if (!payloadGpsEventTarget.provider.lowSignal) {
        payloadGpsEventTarget.provider.lowSignal = true;
        payloadGpsEventTarget.provider.updateNetworkListening();
      }
    }
    if (gpsEvent.getTopSnr() > 30) {
      if (payloadGpsEventTarget.provider.lowSignal) {
        payloadGpsEventTarget.provider.lowSignal = false;
        payloadGpsEventTarget.provider.updateNetworkListening();
      }
    }
  }

}
