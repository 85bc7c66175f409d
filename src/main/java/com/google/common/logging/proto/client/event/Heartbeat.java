/*
 * Message type with no fields of its own, built through HeartbeatBuilder. Its hook a returns, by
 * ordinal, a flag byte, null, a du over DEFAULT_INSTANCE with an empty array, a new Heartbeat or
 * HeartbeatBuilder, the default instance, or a lazily created, shared bm.
 */
package com.google.common.logging.proto.client.event;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Heartbeat extends bk<Heartbeat, HeartbeatBuilder> implements dh {
    public static final Heartbeat DEFAULT_INSTANCE;
    private static volatile dp<Heartbeat> PARSER;

    private Heartbeat() {
    }

    static {
        DEFAULT_INSTANCE = new Heartbeat();
        // Runs after DEFAULT_INSTANCE is set, so the non-null default is passed to ag_2.put.
        ag_2.put(Heartbeat.class, DEFAULT_INSTANCE);
    }

    // Runtime hook of the message; the operation is selected by its 1-based ordinal.
    @Override
    protected final Object a(int method, Object arg0) {
        dp<Heartbeat> parser;
        // Ordinal 0 is rejected: throw null raises a NullPointerException.
        if (method == 0) {
            throw null;
        }
        // Ordinal 1 maps to case 0; for example a(3, x) returns the du below. arg0 is ignored in
        // every case.
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                // Passes a zero-length array, matching the absence of fields.
                return new du(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new Heartbeat();
            case 4:
                return new HeartbeatBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                // PARSER is checked, then checked again under the class lock, so only the first
                // caller to win the lock creates the bm that all later calls get.
                if (parser == null) {
                    synchronized (Heartbeat.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new bm<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
