/*
 * Defines a message type with no declared fields, reached through the integer-coded dispatch a;
 * SessionRecord names it in its schema array and uses it as the element type of annotations_.
 */
package com.google.ac.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Heartbeat extends bk<Heartbeat, HeartbeatBuilder> implements dh {
    public static final Heartbeat DEFAULT_INSTANCE = new Heartbeat();
    private static volatile dp<Heartbeat> PARSER;

    // Dispatches the generated-message operations by index.
    @Override
    // com.google.ag.bk
    protected final Object a(int what, Object arg) {
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // With no declared fields, the du gets an empty array.
                return new du(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new Heartbeat();
            case 4:
                return new HeartbeatBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The first, unlocked read keeps the common path, where PARSER is already set,
                // free of synchronization.
                dp<Heartbeat> parser = PARSER;
                if (parser == null) {
                    synchronized (Heartbeat.class) {
                        parser = PARSER;
                        if (parser == null) {
                            bm<Heartbeat> responseMessage = new bm<>(DEFAULT_INSTANCE);
                            parser = responseMessage;
                            PARSER = responseMessage;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private Heartbeat() {
    }

    static {
        // Registration happens once, during class initialization, after DEFAULT_INSTANCE has been
        // assigned.
        bk.ag_2.put(Heartbeat.class, DEFAULT_INSTANCE);
    }
}
