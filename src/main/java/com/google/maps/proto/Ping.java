/*
 * A field-less message whose a(n, object) serves the numbered requests with no stored flag and
 * hands du a null array; the parser is made once, under a lock on Ping.class.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Ping
extends bk<Ping, PingBuilder>
implements dh {
    public static final Ping DEFAULT_INSTANCE = new Ping();
    private static volatile dp<Ping> PARSER;

    static {
        bk.ag_2.put(Ping.class, DEFAULT_INSTANCE);
    }

    private Ping() {
    }

    // Runs the generated-message operation selected by n.
    @Override
    protected final Object a(int n, Object object) {
        if (n == 0) {
            throw null;
        }
        switch (n - 1) {
            case 0: {
                // Fixed at 1 for n = 1; n = 2 below discards its argument and returns null.
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // This is null rather than an empty array, unlike Marker, which passes new
                // Object[0].
                Object[] objects = null;
                return new du(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new Ping();
            }
            case 4: {
                return new PingBuilder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                dp<Ping> parser = PARSER;
                if (parser != null) return parser;
                synchronized (Ping.class) {
                    parser = PARSER;
                    if (parser != null) return parser;
                    PARSER = parser = new bm(DEFAULT_INSTANCE);
                    return parser;
                }
            }
        }
        // Reached for n above 7 or below 0; n = 0 has already thrown NullPointerException.
        throw new UnsupportedOperationException();
    }
}
