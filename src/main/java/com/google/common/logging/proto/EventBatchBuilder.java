/*
 * Builder for EventBatch, seeded with EventBatch.defaultInstance and created by EventBatch's
 * operation 5.
 */
package com.google.common.logging.proto;

public final class EventBatchBuilder extends com.google.ag.bl<EventBatch, EventBatchBuilder> implements com.google.ag.dh {
    EventBatchBuilder() {
        super(EventBatch.defaultInstance);
    }
}
