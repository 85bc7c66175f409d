/*
 * Holds an int value, an enabled flag, a long timestamp and a TripDetails, and serves numbered
 * requests through a(n, object) without an initialization flag. Response carries a Session as its
 * context. Static fields initialize in textual order, so defaultInstance, declared after the
 * static block, gets the same object as DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Session
extends bk<Session, SessionBuilder>
implements dh {
    public static final Session DEFAULT_INSTANCE = new Session();
    public int value;
    public boolean enabled;
    public long timestamp;
    public TripDetails settings;
    private static volatile dp<Session> PARSER;

    static {
        bk.ag_2.put(Session.class, DEFAULT_INSTANCE);
    }

    private Session() {
    }

    // Runs the generated-message operation selected by n.
    @Override
    protected final Object a(int n, Object object) {
        if (n == 0) {
            throw null;
        }
        switch (n - 1) {
            case 0: {
                // Constant 1 for n = 1; n = 2 below returns null and keeps nothing.
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = new Object[]{"", "", "", ""};
                return new du(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new Session();
            }
            case 4: {
                return new SessionBuilder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                dp<Session> parser = PARSER;
                if (parser != null) return parser;
                // Re-reading PARSER under the class lock keeps racing first callers from each
                // storing their own bm.
                synchronized (Session.class) {
                    parser = PARSER;
                    if (parser != null) return parser;
                    PARSER = parser = new bm(DEFAULT_INSTANCE);
                    return parser;
                }
            }
        }
        throw new UnsupportedOperationException();
    }

    /** The default instance under the other name that callers use. */
    public static final Session defaultInstance = DEFAULT_INSTANCE;
}
