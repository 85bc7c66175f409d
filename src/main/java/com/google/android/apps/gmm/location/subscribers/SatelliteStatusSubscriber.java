package com.google.android.apps.gmm.location.subscribers;

import com.google.android.apps.gmm.map.location.rawlocationevents.SatelliteStatusEvent;
import com.google.android.apps.gmm.shared.events.TypedEvent;

/**
 * Generic event subscriber.
 * @param <T> the type of object on which to invoke the handler
 */
public final class SatelliteStatusSubscriber<T> extends TypedEvent<T> {
  private final int mode;
  
  /**
   * Unlike the other subscribers, this one is created without a thread type.
   */
  SatelliteStatusSubscriber(Class<?> type, T object) {
    super(type, object);
    this.mode = 0;
  }
  
  /**
   * Passes the number of satellites used in the fix to the receiver.
   * @param event the event to process
   */
  @Override
  public final void onEvent(Object event) {
      SatelliteStatusReceiver receiver = (SatelliteStatusReceiver) this.payload;
      SatelliteStatusEvent event2 = (SatelliteStatusEvent) event;
      // Only the used-in-fix count comes from the event; the second argument is always -1.
      receiver.recordSatellites(event2.getNumUsedInFix(), -1);
  }
}
