/*
 * Package-private; its constructor hands EventRequest.DEFAULT_INSTANCE to bl, loading EventRequest
 * first if needed.
 */
package com.google.maps.fuel;

public final class EventRequestWrapperBuilder extends com.google.ag.bl<EventRequest, EventRequestWrapperBuilder> implements com.google.ag.dh {
    EventRequestWrapperBuilder() {
        super(EventRequest.DEFAULT_INSTANCE);
    }
}
