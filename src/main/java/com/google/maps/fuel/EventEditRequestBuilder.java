/*
 * Builder for EventEditRequest, started from EventEditRequest.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class EventEditRequestBuilder extends com.google.ag.bl<EventEditRequest, EventEditRequestBuilder> implements com.google.ag.dh {
    EventEditRequestBuilder() {
        super(EventEditRequest.DEFAULT_INSTANCE);
    }
}
