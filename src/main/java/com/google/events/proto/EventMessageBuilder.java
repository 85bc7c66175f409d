/*
 * Builder for EventMessage, seeded with the shared default instance.
 */
package com.google.events.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EventMessageBuilder extends bl<
        EventMessage, EventMessageBuilder> implements dh {
  EventMessageBuilder() {
    super(EventMessage.DEFAULT_INSTANCE);
  }
}
