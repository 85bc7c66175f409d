/*
 * Defines the SessionInfo message, which extends bo rather than bk and pairs with
 * SessionInfoBuilder. It holds an int, two record fields and a ResultEnvelope, and keeps one
 * DEFAULT_INSTANCE registered under its class. A dispatch index selects the initialization flag, a
 * fresh instance or builder, the default instance, a du, or a shared bm that is built lazily.
 */
package com.google.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.bo;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.proto.records.CountRecord;
import com.google.proto.records.TimingRecord;

public final class SessionInfo extends bo<SessionInfo, SessionInfoBuilder> implements dh {
    private static volatile dp<SessionInfo> PARSER;
    public static final SessionInfo DEFAULT_INSTANCE = new SessionInfo();

    public int bitField0_;
    public TimingRecord timingRecord;
    public CountRecord countRecord;
    public ResultEnvelope sessionContext_;
    /**
     * 2 means nothing has been recorded yet; case 1 overwrites it with 0 for a null argument or 1
     * otherwise.
     */
    private byte memoizedIsInitialized = 2;

    static {
        bk.ag_2.put(SessionInfo.class, DEFAULT_INSTANCE);
    }

    private SessionInfo() {
    }

    // Lite-runtime dispatch; i is a 1-based method index.
    @Override
    protected final Object a(int i, Object obj) {
        if (i == 0) {
            throw null;
        }
        // Case 1 keeps this at 1 unless obj is null; no other case reads it.
        byte initialized = (byte) 1;
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (obj == null) {
                    initialized = (byte) 0;
                }
                this.memoizedIsInitialized = initialized;
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new SessionInfo();
            case 4:
                return new SessionInfoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once into a local, so the fast path, with PARSER
                // already set, takes no lock.
                dp<SessionInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (SessionInfo.class) {
                        parser = PARSER;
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
