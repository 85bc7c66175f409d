/*
 * Builder for Event, seeded with Event.DEFAULT_INSTANCE; Event.a creates one for i of 5.
 */
package com.google.geo.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EventBuilder extends bl<Event, EventBuilder> implements dh {
    EventBuilder() {
        super(Event.DEFAULT_INSTANCE);
    }
}
