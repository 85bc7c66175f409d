/*
 * Defines a message type holding a RequestBatch and an int revision, with one shared default built
 * and stored in bk.ag_2 as the class loads. The superclass calls a with an integer code to get new
 * instances, a BatchEnvelopeBuilder, the default, a du or a cached bm.
 */
package com.google.archive.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class BatchEnvelope extends bk<BatchEnvelope, BatchEnvelopeBuilder> implements dh {
    private static volatile dp<BatchEnvelope> PARSER;
    public static final BatchEnvelope DEFAULT_INSTANCE;

    public RequestBatch batch;
    public int revision;

    static {
        BatchEnvelope batchEnvelope = new BatchEnvelope();
        DEFAULT_INSTANCE = batchEnvelope;
        bk.ag_2.put(BatchEnvelope.class, batchEnvelope);
    }

    private BatchEnvelope() {
    }

    @Override // com.google.ag.bk
    protected final Object a(int i, Object obj) {
        dp<BatchEnvelope> responseMessage;
        // Code 0 throws NullPointerException through throw null; other codes are shifted down by
        // one, so code 1 reaches case 0 and code 7 reaches case 6.
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new BatchEnvelope();
            case 4:
                return new BatchEnvelopeBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation: the unlocked volatile read serves calls after the
                // first, and PARSER is read again under the lock so racing threads keep a single
                // bm.
                dp<BatchEnvelope> responseMessage2 = PARSER;
                if (responseMessage2 != null) {
                    return responseMessage2;
                }
                synchronized (BatchEnvelope.class) {
                    responseMessage = PARSER;
                    if (responseMessage == null) {
                        responseMessage = new bm<>(DEFAULT_INSTANCE);
                        PARSER = responseMessage;
                    }
                }
                return responseMessage;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
