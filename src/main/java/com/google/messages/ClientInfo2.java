/*
 * Defines the ClientInfo2 message: public data fields, a DEFAULT_INSTANCE registered through
 * bk.ag_2 at class load, and a dispatch method that reads or records an initialization flag, or
 * hands out new instances, builders, DEFAULT_INSTANCE, a du built from it, or one shared bm.
 */
package com.google.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.common.logging.directions.LoggingEvent;

public final class ClientInfo2 extends bk<ClientInfo2, ClientInfoBuilder2> implements dh {
    private static volatile dp<ClientInfo2> PARSER;
    /**
     * Static initializers run in textual order, so this exists before the block below registers
     * it.
     */
    public static final ClientInfo2 DEFAULT_INSTANCE = new ClientInfo2();

    public int version;
    public LoggingEvent loggingInfo;
    /**
     * Starts at 2, a value case 1 never writes, so case 0 reports 2 until case 1 has run.
     */
    private byte memoizedIsInitialized = 2;

    static {
        bk.ag_2.put(ClientInfo2.class, DEFAULT_INSTANCE);
    }

    private ClientInfo2() {
    }

    // Lite-runtime dispatch; i is a 1-based method index.
    @Override
    protected final Object a(int i, Object obj) {
        if (i == 0) {
            throw null;
        }
        byte initialized = 1;
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (obj == null) {
                    initialized = 0;
                }
                this.memoizedIsInitialized = initialized;
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ClientInfo2();
            case 4:
                return new ClientInfoBuilder2();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<ClientInfo2> parser = PARSER;
                if (parser == null) {
                    synchronized (ClientInfo2.class) {
                        parser = PARSER;
                        // Rechecked under the class lock so that concurrent first calls create
                        // only one bm; volatile makes the stored reference visible to other
                        // threads.
                        if (parser == null) {
                            bm newParser = new bm<>(DEFAULT_INSTANCE);
                            PARSER = newParser;
                            parser = newParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
