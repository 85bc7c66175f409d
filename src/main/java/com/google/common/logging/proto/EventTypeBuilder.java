/*
 * Builds EventType values starting from EventType's default instance, passed to the superclass.
 */
package com.google.common.logging.proto;

public final class EventTypeBuilder extends com.google.ag.bl<EventType, EventTypeBuilder> implements com.google.ag.dh {
    EventTypeBuilder() {
        super(EventType.DEFAULT_INSTANCE);
    }
}
