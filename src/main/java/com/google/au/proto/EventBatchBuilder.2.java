/*
 * Builder for EventBatch, starting from EventBatch's shared default instance.
 */
package com.google.au.proto;

public final class EventBatchBuilder extends com.google.ag.bl<EventBatch, EventBatchBuilder> implements com.google.ag.dh {
    EventBatchBuilder() {
        super(EventBatch.DEFAULT_INSTANCE);
    }
}
