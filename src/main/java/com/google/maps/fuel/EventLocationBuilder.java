/*
 * Created by EventLocation.a() on request 5 and constructed from EventLocation.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class EventLocationBuilder extends com.google.ag.bl<EventLocation, EventLocationBuilder> implements com.google.ag.dh {
    EventLocationBuilder() {
        super(EventLocation.DEFAULT_INSTANCE);
    }
}
