/*
 * Builder for TransitBatch, seeded with TransitBatch's shared default instance.
 */
package com.google.maps.proto;

public final class TransitBatchBuilder extends com.google.ag.bl<TransitBatch, TransitBatchBuilder> implements com.google.ag.dh {
    TransitBatchBuilder() {
        super(TransitBatch.DEFAULT_INSTANCE);
    }
}
