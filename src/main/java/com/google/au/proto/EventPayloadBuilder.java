/*
 * Created only in-package, starting from EventPayload.DEFAULT_INSTANCE via the superclass
 * constructor.
 */
package com.google.au.proto;

public final class EventPayloadBuilder extends com.google.ag.bl<EventPayload, EventPayloadBuilder> implements com.google.ag.dh {
    EventPayloadBuilder() {
        super(EventPayload.DEFAULT_INSTANCE);
    }
}
