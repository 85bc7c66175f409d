/*
 * Field-less message type whose DEFAULT_INSTANCE is recorded in bk.ag_2 at class load; a hands du
 * an empty array and reports a fixed 1 for case 0 without reading state.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class SyncRequest extends bk<SyncRequest, SyncRequestBuilder> implements dh {
    private static volatile dp<SyncRequest> PARSER;
    public static final SyncRequest DEFAULT_INSTANCE = new SyncRequest();

    private SyncRequest() {}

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
                return new SyncRequest();
            case 4:
                return new SyncRequestBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // If PARSER is already set, this single volatile read returns it with no locking;
                // only the first callers contend for the class lock.
                dp<SyncRequest> _parser = PARSER;
                if (_parser == null) {
                    synchronized (SyncRequest.class) {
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
        bk.ag_2.put(SyncRequest.class, DEFAULT_INSTANCE);
    }
}
