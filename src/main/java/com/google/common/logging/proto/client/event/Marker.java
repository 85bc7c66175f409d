/*
 * Message type with no fields, built through MarkerBuilder. Its hook a returns, by ordinal, a flag
 * byte, null, a du over DEFAULT_INSTANCE, a new Marker or MarkerBuilder, the default instance, or
 * a bm created once under a lock.
 */
package com.google.common.logging.proto.client.event;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Marker extends bk<Marker, MarkerBuilder> implements dh {
    public static final Marker DEFAULT_INSTANCE;
    private static volatile dp<Marker> PARSER;

    private Marker() {
    }

    static {
        DEFAULT_INSTANCE = new Marker();
        // DEFAULT_INSTANCE is assigned first, so ag_2.put never sees null.
        ag_2.put(Marker.class, DEFAULT_INSTANCE);
    }

    // Runtime hook of the message; the operation is selected by its 1-based ordinal.
    @Override
    protected final Object a(int method, Object arg0) {
        dp<Marker> parser;
        // Ordinal 0 is rejected: throw null raises a NullPointerException.
        if (method == 0) {
            throw null;
        }
        // Cases run ordinal minus one: a(1, x) gives the byte 1 and a(2, x) gives null. arg0 is
        // not read.
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                // Passes null for the array argument, where Heartbeat passes an empty array.
                return new du(DEFAULT_INSTANCE, "", null);
            case 3:
                return new Marker();
            case 4:
                return new MarkerBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                // The volatile PARSER is read again inside the synchronized block, so only one bm
                // is stored.
                if (parser == null) {
                    synchronized (Marker.class) {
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
