/*
 * Constructed by EventImage.a() on request 5, from EventImage.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class EventImageBuilder extends com.google.ag.bl<EventImage, EventImageBuilder> implements com.google.ag.dh {
    EventImageBuilder() {
        super(EventImage.DEFAULT_INSTANCE);
    }
}
