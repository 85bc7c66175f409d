package com.google.audit.record.proto.model;

/**
 * Builder for EventDetails; its package-private constructor seeds the bl superclass with
 * EventDetails.DEFAULT_INSTANCE.
 */
public final class EventDetailsBuilder extends com.google.ag.bl<EventDetails, EventDetailsBuilder> implements com.google.ag.dh {
    EventDetailsBuilder() {
        super(EventDetails.DEFAULT_INSTANCE);
    }
}
