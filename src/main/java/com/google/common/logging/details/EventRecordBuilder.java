/*
 * Builder for EventRecord, constructed with EventRecord.DEFAULT_INSTANCE from within this package.
 */
package com.google.common.logging.details;

public final class EventRecordBuilder extends com.google.ag.bl<EventRecord, EventRecordBuilder> implements com.google.ag.dh {
    EventRecordBuilder() {
        super(EventRecord.DEFAULT_INSTANCE);
    }
}
