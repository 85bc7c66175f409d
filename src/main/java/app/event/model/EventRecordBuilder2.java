/*
 * Builder that EventRecord hands out for request 5, seeded with EventRecord.DEFAULT_INSTANCE.
 */
package app.event.model;

public final class EventRecordBuilder2 extends com.google.ag.bl<EventRecord, EventRecordBuilder2> implements com.google.ag.dh {
    EventRecordBuilder2() {
        super(EventRecord.DEFAULT_INSTANCE);
    }
}
