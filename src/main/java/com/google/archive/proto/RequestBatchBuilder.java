/*
 * Package-private builder seeded with RequestBatch.DEFAULT_INSTANCE; RequestBatch.a creates one
 * for code 5.
 */
package com.google.archive.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RequestBatchBuilder extends bl<RequestBatch, RequestBatchBuilder> implements dh {
    RequestBatchBuilder() {
        super(RequestBatch.DEFAULT_INSTANCE);
    }
}
