/*
 * Builder for PlaceEvent; it reads DEFAULT_INSTANCE, so PlaceEvent's static block runs first.
 */
package com.google.common.logging.directions;

import com.google.ag.dh;

public final class PlaceEventBuilder extends com.google.ag.bl<PlaceEvent, PlaceEventBuilder> implements dh {
  PlaceEventBuilder() {
    super(PlaceEvent.DEFAULT_INSTANCE);
  }
}
