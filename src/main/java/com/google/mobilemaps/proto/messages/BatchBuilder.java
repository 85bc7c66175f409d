package com.google.mobilemaps.proto.messages;

/**
 * Builder for Batch that starts from Batch.DEFAULT_INSTANCE.
 */
public final class BatchBuilder extends com.google.ag.bl<Batch, BatchBuilder> implements com.google.ag.dh {
    BatchBuilder() {
        super(Batch.DEFAULT_INSTANCE);
    }
}
