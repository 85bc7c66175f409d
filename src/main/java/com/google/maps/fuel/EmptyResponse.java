/*
 * Same shape as EmptyRequest but typed to EmptyResponse and EmptyResponseBuilder. It has no
 * instance fields and one registered default instance made at class load. A dispatcher method a
 * returns fresh objects, the default instance or a lazily built parser.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class EmptyResponse extends bk<EmptyResponse, EmptyResponseBuilder> implements dh {
    public static final EmptyResponse DEFAULT_INSTANCE;
    private static volatile dp<EmptyResponse> PARSER;

    static {
        EmptyResponse emptyResponse = new EmptyResponse();
        DEFAULT_INSTANCE = emptyResponse;
        // Stores the same object that DEFAULT_INSTANCE holds, keyed by EmptyResponse.class.
        bk.ag_2.put(EmptyResponse.class, emptyResponse);
    }

    private EmptyResponse() {
    }

    @Override // com.google.ag.bk
    protected final Object a(int i, Object obj) {
        dp<EmptyResponse> responseMessage;
        // Requests are numbered from 1, so i minus 1 picks the case; a(6, ...) returns
        // DEFAULT_INSTANCE and a(7, ...) returns the parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", null);
            case 3:
                return new EmptyResponse();
            case 4:
                return new EmptyResponseBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<EmptyResponse> responseMessage2 = PARSER;
                // Fast path: once PARSER is set, later calls return it without taking the lock.
                if (responseMessage2 != null) {
                    return responseMessage2;
                }
                synchronized (EmptyResponse.class) {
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
