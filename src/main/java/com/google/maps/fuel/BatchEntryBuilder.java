package com.google.maps.fuel;

/**
 * Builder for BatchEntry, starting from BatchEntry.DEFAULT_INSTANCE.
 */
public final class BatchEntryBuilder extends com.google.ag.bl<BatchEntry, BatchEntryBuilder> implements com.google.ag.dh {
    BatchEntryBuilder() {
        super(BatchEntry.DEFAULT_INSTANCE);
    }
}
