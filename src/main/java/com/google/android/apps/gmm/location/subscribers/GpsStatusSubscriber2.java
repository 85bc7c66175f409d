package com.google.android.apps.gmm.location.subscribers;

import com.google.android.apps.gmm.location.mapinfo.GpsStatusEvent;
import com.google.android.apps.gmm.mylocation.events.IndoorState;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.a.be;

import java.util.List;

/**
 * Generic event subscriber.
 * @param <T> the type of object on which to invoke the handler
 */
public final class GpsStatusSubscriber2<T> extends TypedEvent<T> {
  private final int mode;
  
  GpsStatusSubscriber2(Class<?> type, T object, ThreadType thread) {
    super(type, object, thread);
    this.mode = 0;
  }
  
  /**
   * Records whether the strongest satellite signal indicates an indoor or outdoor environment.
   * @param event the event to process
   */
  @Override
  public final void onEvent(Object event) {
      GpsStatusSubscriber el = (GpsStatusSubscriber) this.payload;
      GpsStatusEvent event2 = (GpsStatusEvent) event;
      // The first getTopSnr result is discarded; only the second read is used.
      event2.getTopSnr();
      float topSnr = event2.getTopSnr();
      Long time = el.owner.clock.c();
      IndoorLocationFilter filter = el.owner;
      // A value equal to the threshold counts as indoor.
      if (topSnr <= filter.indoorSnrThreshold) {
        List history = filter.environmentHistory;
        IndoorState state = IndoorState.INDOOR;
        // One entry is appended per event, each paired with the clock time taken above.
        history.add(new be(state, time));
      }
      else {
        List history = filter.environmentHistory;
        IndoorState state = IndoorState.OUTDOOR;
        history.add(new be(state, time));
      }
      // This updates the last value after classification, whichever branch ran.
      el.owner.lastTopSnr = topSnr;
  }
  
}
