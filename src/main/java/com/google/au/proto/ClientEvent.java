/*
 * Message type with an eventCode int, a Request, a logSource of type m, and a cached
 * initialization byte. Its a method returns that byte on what 1, rewrites it on what 2, and
 * otherwise supplies du metadata, fresh instances, a ClientEventBuilder, the shared
 * DEFAULT_INSTANCE recorded in bk.ag_2, or a lazily built parser.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.common.logging.m;

public final class ClientEvent extends bk<ClientEvent, ClientEventBuilder> implements dh {
    public int eventCode;
    public Request clientInfo;
    public m logSource;
    /**
     * Three states: 2 until a(2, ...) runs on this instance, then 1 or 0; a(1, ...) returns
     * whatever is stored.
     */
    private byte memoizedIsInitialized = (byte) 2;
    public static final ClientEvent DEFAULT_INSTANCE = new ClientEvent();
    private static volatile dp<ClientEvent> PARSER;

    // Runtime callback: the code selects which message operation to perform.
    @Override
    protected final Object a(int what, Object obj) {
        switch (what - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                boolean z;
                // The byte depends only on whether obj is null, not on any field: a(2, null)
                // stores 0, so a later a(1, null) returns 0, while any non-null obj stores 1.
                if (obj != null) {
                    z = true;
                } else {
                    z = false;
                }
                this.memoizedIsInitialized = z ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ClientEvent();
            case 4:
                return new ClientEventBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<ClientEvent> _parser = PARSER;
                if (_parser == null) {
                    synchronized (ClientEvent.class) {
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
        bk.ag_2.put(ClientEvent.class, DEFAULT_INSTANCE);
    }

    private ClientEvent() {
    }
}
