/*
 * Builder for EventEditProto, constructed from EventEditProto.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class EventEditProtoBuilder extends com.google.ag.bl<EventEditProto, EventEditProtoBuilder> implements com.google.ag.dh {
    EventEditProtoBuilder() {
        super(EventEditProto.DEFAULT_INSTANCE);
    }
}
