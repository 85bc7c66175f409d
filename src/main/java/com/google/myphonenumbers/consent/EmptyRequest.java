package com.google.myphonenumbers.consent;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class EmptyRequest extends bk<EmptyRequest, EmptyRequestBuilder> implements dh {
    public static final EmptyRequest DEFAULT_INSTANCE = new EmptyRequest();
    private static volatile dp<EmptyRequest> parser;

    static {
        // Registers the default instance with the message runtime.
        bk.ag_2.put(EmptyRequest.class, DEFAULT_INSTANCE);
    }

    private EmptyRequest() {
    }

    @Override
    protected final Object a(int method, Object arg1) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "\u0000\u0000", new Object[0]);
            case 3:
                return new EmptyRequest();
            case 4:
                return new EmptyRequestBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<EmptyRequest> responseMessage = parser;
                if (responseMessage == null) {
                    synchronized (EmptyRequest.class) {
                        responseMessage = parser;
                        if (responseMessage == null) {
                            responseMessage = new bm<>(DEFAULT_INSTANCE);
                            parser = responseMessage;
                        }
                    }
                }
                return responseMessage;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
