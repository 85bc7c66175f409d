package com.google.au.proto;

public final class EventParamsBuilder extends com.google.ag.bl<EventParams, EventParamsBuilder> implements com.google.ag.dh {
    EventParamsBuilder() {
        super(EventParams.DEFAULT_INSTANCE);
    }
}
