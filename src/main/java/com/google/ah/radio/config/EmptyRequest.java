/*
 * Defines a message type with no fields. Loading the class creates and registers its single
 * default instance. The dispatch method a always returns byte 1 for the flag case and ignores the
 * setter case. Otherwise it returns a du built with an empty array, new instances or
 * EmptyRequestBuilder objects, the default, or a lazily built parser.
 */
package com.google.ah.radio.config;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class EmptyRequest extends bk<EmptyRequest, EmptyRequestBuilder> implements dh {
    private static volatile dp<EmptyRequest> PARSER;
    public static final EmptyRequest DEFAULT_INSTANCE;

    private EmptyRequest() {
    }

    @Override // com.google.ag.bk
    protected final Object a(int i, Object obj) {
        // Cases count from 1, so i = 3 gives i2 = 2, the du case. An i of 0 throws a
        // NullPointerException.
        int i2 = i - 1;
        if (i == 0) {
            throw null;
        }
        if (i2 == 0) {
            // There is no stored flag here, so this case returns 1 no matter what the setter case
            // was given.
            return (byte) 1;
        }
        if (i2 == 1) {
            return null;
        }
        if (i2 == 2) {
            return new du(DEFAULT_INSTANCE, "", new Object[0]);
        }
        if (i2 == 3) {
            return new EmptyRequest();
        }
        if (i2 == 4) {
            return new EmptyRequestBuilder();
        }
        if (i2 == 5) {
            return DEFAULT_INSTANCE;
        }
        if (i2 != 6) {
            throw new UnsupportedOperationException();
        }
        dp<EmptyRequest> responseMessage = PARSER;
        if (responseMessage == null) {
            // Checking again under the lock keeps racing threads from building two bm objects.
            synchronized (EmptyRequest.class) {
                responseMessage = PARSER;
                if (responseMessage == null) {
                    bm bmVar = new bm(DEFAULT_INSTANCE);
                    PARSER = bmVar;
                    responseMessage = bmVar;
                }
            }
        }
        return responseMessage;
    }

    static {
        // Sets DEFAULT_INSTANCE before the builder or parser cases can use it.
        EmptyRequest emptyRequest = new EmptyRequest();
        DEFAULT_INSTANCE = emptyRequest;
        bk.ag_2.put(EmptyRequest.class, emptyRequest);
    }
}
