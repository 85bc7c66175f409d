/*
 * Produced by EventOrigin.a() on request 5, starting from EventOrigin.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class EventOriginBuilder extends com.google.ag.bl<EventOrigin, EventOriginBuilder> implements com.google.ag.dh {
    EventOriginBuilder() {
        super(EventOrigin.DEFAULT_INSTANCE);
    }
}
