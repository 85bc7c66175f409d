/*
 * Field-less message type: DEFAULT_INSTANCE is built once at class load and stored in bk.ag_2, and
 * a answers numbered requests. The array given to du is empty, and case 0 returns 1 without
 * looking at any state.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ClearRequest extends bk<ClearRequest, ClearRequestBuilder> implements dh {
    private static volatile dp<ClearRequest> PARSER;
    public static final ClearRequest DEFAULT_INSTANCE = new ClearRequest();

    private ClearRequest() {}

    // Runtime callback: the code selects which message operation to perform.
    @Override
    protected final Object a(int what, Object obj) {
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ClearRequest();
            case 4:
                return new ClearRequestBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once into a local; only if it is null does the thread
                // take the class lock and check again, so racing callers build at most one bm and
                // all of them get the same one.
                dp<ClearRequest> _parser = PARSER;
                if (_parser == null) {
                    synchronized (ClearRequest.class) {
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
        bk.ag_2.put(ClearRequest.class, DEFAULT_INSTANCE);
    }
}
