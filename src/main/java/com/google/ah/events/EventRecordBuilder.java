/*
 * Builder returned by case 4 of EventRecord.a(); its constructor passes
 * EventRecord.DEFAULT_INSTANCE to its base bl.
 */
package com.google.ah.events;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EventRecordBuilder extends bl<EventRecord, EventRecordBuilder>
        implements dh {
    EventRecordBuilder() {
        super(EventRecord.DEFAULT_INSTANCE);
    }
}
