/*
 * Package-private builder passing Batch.DEFAULT_INSTANCE up to the com.google.ag.bl constructor.
 */
package com.google.proto.records;

public final class BatchBuilder extends com.google.ag.bl<Batch, BatchBuilder> implements com.google.ag.dh {

    BatchBuilder() {
        super(Batch.DEFAULT_INSTANCE);
    }
}
