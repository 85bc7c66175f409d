/*
 * Companion that EventRequestProto.a() creates on request 5, built from
 * EventRequestProto.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class EventRequestProtoBuilder extends com.google.ag.bl<EventRequestProto, EventRequestProtoBuilder> implements com.google.ag.dh {
    EventRequestProtoBuilder() {
        super(EventRequestProto.DEFAULT_INSTANCE);
    }
}
