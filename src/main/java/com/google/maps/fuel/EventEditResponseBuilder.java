/*
 * Builder for EventEditResponse, seeded with EventEditResponse.DEFAULT_INSTANCE in its
 * package-private constructor.
 */
package com.google.maps.fuel;

public final class EventEditResponseBuilder extends com.google.ag.bl<EventEditResponse, EventEditResponseBuilder> implements com.google.ag.dh {
    EventEditResponseBuilder() {
        super(EventEditResponse.DEFAULT_INSTANCE);
    }
}
