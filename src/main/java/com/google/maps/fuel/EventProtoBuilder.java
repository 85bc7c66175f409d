/*
 * Created by EventProto.a() on request 5, from EventProto.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class EventProtoBuilder extends com.google.ag.bl<EventProto, EventProtoBuilder> implements com.google.ag.dh {
    EventProtoBuilder() {
        super(EventProto.DEFAULT_INSTANCE);
    }
}
