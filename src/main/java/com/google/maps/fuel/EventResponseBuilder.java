/*
 * Returned by EventResponse's request 5; passes EventResponse.DEFAULT_INSTANCE to bl on
 * construction.
 */
package com.google.maps.fuel;

public final class EventResponseBuilder extends com.google.ag.bl<EventResponse, EventResponseBuilder> implements com.google.ag.dh {
    EventResponseBuilder() {
        super(EventResponse.DEFAULT_INSTANCE);
    }
}
