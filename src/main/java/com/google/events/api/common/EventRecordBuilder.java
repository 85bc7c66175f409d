/*
 * Same-package constructor that seeds its base with EventRecord's shared DEFAULT_INSTANCE.
 */
package com.google.events.api.common;

public final class EventRecordBuilder extends com.google.ag.bl<EventRecord, EventRecordBuilder> implements com.google.ag.dh {
    EventRecordBuilder() {
        super(EventRecord.DEFAULT_INSTANCE);
    }
}
