/*
 * Package-private builder seeded with BatchEnvelope.DEFAULT_INSTANCE; BatchEnvelope.a creates one
 * for code 5.
 */
package com.google.archive.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class BatchEnvelopeBuilder extends bl<BatchEnvelope, BatchEnvelopeBuilder> implements dh {
    BatchEnvelopeBuilder() {
        super(BatchEnvelope.DEFAULT_INSTANCE);
    }
}
