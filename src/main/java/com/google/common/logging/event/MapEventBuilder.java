/*
 * Passes MapEvent.DEFAULT_INSTANCE to its superclass, and MapEvent.a creates one for code 5.
 */
package com.google.common.logging.event;

import com.google.ag.bl;
import com.google.ag.dh;

public final class MapEventBuilder extends bl<MapEvent, MapEventBuilder> implements dh {
  MapEventBuilder() {
    super(MapEvent.DEFAULT_INSTANCE);
  }

}
