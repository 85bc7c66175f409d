/*
 * Builder for AliasRequestBatch whose superclass starts from the batch's shared default instance.
 */
package com.google.au.proto;

public final class AliasRequestBatchBuilder extends com.google.ag.bl<AliasRequestBatch, AliasRequestBatchBuilder> implements com.google.ag.dh {
    AliasRequestBatchBuilder() {
        super(AliasRequestBatch.DEFAULT_INSTANCE);
    }
}
