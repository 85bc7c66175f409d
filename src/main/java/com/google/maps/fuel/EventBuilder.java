/*
 * Package-private builder type seeded with Event.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class EventBuilder extends com.google.ag.bl<Event, EventBuilder> implements com.google.ag.dh {
    EventBuilder() {
        super(Event.DEFAULT_INSTANCE);
    }
}
