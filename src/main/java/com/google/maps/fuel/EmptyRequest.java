/*
 * Defines a message with no instance fields. Loading the class creates and registers
 * DEFAULT_INSTANCE. The method a answers numbered requests with new EmptyRequest or
 * EmptyRequestBuilder objects, the default instance, or one parser that is created on first demand
 * and then shared.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class EmptyRequest extends bk<EmptyRequest, EmptyRequestBuilder> implements dh {
    public static final EmptyRequest DEFAULT_INSTANCE;
    private static volatile dp<EmptyRequest> PARSER;

    static {
        EmptyRequest emptyRequest = new EmptyRequest();
        DEFAULT_INSTANCE = emptyRequest;
        bk.ag_2.put(EmptyRequest.class, emptyRequest);
    }

    private EmptyRequest() {
    }

    @Override // com.google.ag.bk
    protected final Object a(int i, Object obj) {
        dp<EmptyRequest> responseMessage;
        switch (i - 1) {
            case 0:
                // No initialization state is kept, so this returns 1 whatever came before, and
                // case 1 ignores obj.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Passes null instead of an object array; the class declares no instance fields.
                return new du(DEFAULT_INSTANCE, "", null);
            case 3:
                return new EmptyRequest();
            case 4:
                return new EmptyRequestBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<EmptyRequest> responseMessage2 = PARSER;
                if (responseMessage2 != null) {
                    return responseMessage2;
                }
                synchronized (EmptyRequest.class) {
                    // Rereads PARSER under the class lock so that two threads that both saw null
                    // create only one bm.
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
