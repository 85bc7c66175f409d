/*
 * Defines a message type holding int flags, an Object payload and an int mode, with one default
 * instance registered in bk.ag_2 at class load. The du returned for code 3 gets three empty
 * strings plus PrimaryPayload.class and AlternatePayload.class; other codes give instances, a
 * RequestMessageBuilder, the default or a cached bm.
 */
package com.google.archive.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class RequestMessage extends bk<RequestMessage, RequestMessageBuilder> implements dh {
    private static volatile dp<RequestMessage> PARSER;
    public static final RequestMessage DEFAULT_INSTANCE;
    public int flags;
    public Object payload;
    /**
     * Set to 0 explicitly, the same value an int field gets by default, so new instances and
     * DEFAULT_INSTANCE all start with mode 0.
     */
    public int mode = 0;

    static {
        RequestMessage requestMessage = new RequestMessage();
        DEFAULT_INSTANCE = requestMessage;
        bk.ag_2.put(RequestMessage.class, requestMessage);
    }

    private RequestMessage() {
    }

    @Override // com.google.ag.bk
    protected final Object a(int i, Object obj) {
        dp<RequestMessage> responseMessage;
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", PrimaryPayload.class, AlternatePayload.class});
            case 3:
                return new RequestMessage();
            case 4:
                return new RequestMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The unlocked volatile read serves later calls, and PARSER is re-read under the
                // lock so only one bm is kept.
                dp<RequestMessage> responseMessage2 = PARSER;
                if (responseMessage2 != null) {
                    return responseMessage2;
                }
                synchronized (RequestMessage.class) {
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
