package com.google.android.apps.gmm.location.subscribers;

import com.google.android.apps.gmm.map.m.event.TilesChangedEvent;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/**
 * Generic event subscriber.
 * @param <T> the type of object on which to invoke the handler
 */
public final class MapEventSubscriber2<T> extends TypedEvent<T> {
  private final int mode;
  
  MapEventSubscriber2(Class<?> type, T object, ThreadType thread) {
    super(type, object, thread);
    this.mode = 0;
  }
  
  /**
   * Stores the tiles carried by the event.
   * @param event the event to process
   */
  @Override
  public final void onEvent(Object event) {
      MapEventSubscriber el = (MapEventSubscriber) this.payload;
      TilesChangedEvent event2 = (TilesChangedEvent) event;
      // A null tiles list throws here, before edges is assigned.
      event2.tiles.size();
      // This stores the event's list reference and replaces the edges set by any earlier event.
      el.owner.edges = event2.tiles;
  }
  
}
