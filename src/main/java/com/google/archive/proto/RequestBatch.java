/*
 * Defines a message type holding a ce of RequestMessage entries, with one default instance
 * registered in bk.ag_2. Through a, by integer code, the superclass gets new instances, a
 * RequestBatchBuilder, the default, a du naming RequestMessage.class, or a cached bm.
 */
package com.google.archive.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class RequestBatch extends bk<RequestBatch, RequestBatchBuilder> implements dh {
    private static volatile dp<RequestBatch> PARSER;
    /**
     * Initialized inline before the static block, since static initializers execute in textual
     * order, so the put below stores a non-null default.
     */
    public static final RequestBatch DEFAULT_INSTANCE = new RequestBatch();
    /**
     * Starts as dt.b cast to ce<RequestMessage>, so every new instance shares that one object
     * until the field is reassigned.
     */
    public ce<RequestMessage> entries = (ce<RequestMessage>) (ce) dt.b;

    static {
        bk.ag_2.put(RequestBatch.class, DEFAULT_INSTANCE);
    }

    private RequestBatch() {
    }

    @Override // com.google.ag.bk
    protected final Object a(int i, Object obj) {
        dp<RequestBatch> responseMessage;
        // Code 0 throws NullPointerException; other codes shift down by one, so code 3 builds the
        // du.
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", RequestMessage.class});
            case 3:
                return new RequestBatch();
            case 4:
                return new RequestBatchBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<RequestBatch> responseMessage2 = PARSER;
                if (responseMessage2 != null) {
                    return responseMessage2;
                }
                synchronized (RequestBatch.class) {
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
