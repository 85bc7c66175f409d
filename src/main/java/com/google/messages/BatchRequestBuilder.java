/*
 * Builds BatchRequest messages, each starting from BatchRequest's shared DEFAULT_INSTANCE.
 */
package com.google.messages;

public final class BatchRequestBuilder extends com.google.ag.bl<BatchRequest, BatchRequestBuilder> implements com.google.ag.dh {
    BatchRequestBuilder() {
        super(BatchRequest.DEFAULT_INSTANCE);
    }
}
