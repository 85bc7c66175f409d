/*
 * Package-private builder for EventInfo, starting from EventInfo.DEFAULT_INSTANCE.
 */
package com.google.event.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EventInfoBuilder extends bl<EventInfo, EventInfoBuilder>
      implements dh {
  EventInfoBuilder()
  {
    super(EventInfo.DEFAULT_INSTANCE);
  }
}
