/*
 * Field-less message type: it declares nothing beyond DEFAULT_INSTANCE and PARSER, gives du an
 * empty array, and its a method returns a constant 1 for case 0 and null for case 1.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class PingRequest extends bk<PingRequest, PingRequestBuilder> implements dh {
    public static final PingRequest DEFAULT_INSTANCE = new PingRequest();
    private static volatile dp<PingRequest> PARSER;

    private PingRequest() {}

    // Runtime callback: the code selects which message operation to perform.
    @Override
    protected final Object a(int what, Object obj) {
        // what arrives one-based: a(7, null) reaches case 6 and returns the parser, while a(8,
        // null) or a(0, null) throws UnsupportedOperationException.
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                // Case 3 makes a new object on each call, whereas case 5 always returns the same
                // DEFAULT_INSTANCE.
                return new PingRequest();
            case 4:
                return new PingRequestBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<PingRequest> _parser = PARSER;
                if (_parser == null) {
                    synchronized (PingRequest.class) {
                        _parser = PARSER;
                        if (_parser == null) {
                            _parser = new bm<>(DEFAULT_INSTANCE);
                            PARSER = _parser;
                        }
                    }
                }
                return _parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        bk.ag_2.put(PingRequest.class, DEFAULT_INSTANCE);
    }
}
