/*
 * Builder for EventBatch, constructed only within this package around EventBatch.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EventBatchBuilder extends bl<EventBatch, EventBatchBuilder> implements dh {
    EventBatchBuilder() {
        super(EventBatch.DEFAULT_INSTANCE);
    }
}
