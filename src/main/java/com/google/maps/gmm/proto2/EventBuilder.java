/*
 * Builder for Event, started from Event's default instance.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EventBuilder extends bl<Event, EventBuilder> implements dh {

  EventBuilder() {
    super(Event.defaultInstance);
  }

}
