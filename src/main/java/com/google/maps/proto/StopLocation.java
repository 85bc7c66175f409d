/*
 * Holds a StopLocation message that wraps one Leg, with DEFAULT_INSTANCE stored under its class
 * when the class loads. Its a method reports the initialized flag as 1 and ignores requests to set
 * it. It serves message info, new instances, builders and the default instance by index, and
 * creates the PARSER once on first request.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class StopLocation extends bk<StopLocation, StopLocationBuilder> implements dh {
    private static volatile dp<StopLocation> PARSER;
    public static final StopLocation DEFAULT_INSTANCE = new StopLocation();
    public int bitField0;
    public Leg leg;

    static {
        // DEFAULT_INSTANCE is assigned by the line above before this block runs, so a non-null
        // instance is stored.
        bk.ag_2.put(StopLocation.class, DEFAULT_INSTANCE);
    }

    private StopLocation() {
    }

    // Operation index: 0 initialized flag, 1 set initialized, 2 message info,
    // 3 new message, 4 new builder, 5 default instance, 6 parser.
    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        if (methodToInvoke == 0) {
            throw null;
        }
        // Subtracting one maps methodToInvoke 1 to 7 onto cases 0 to 6; 8 and above throw
        // UnsupportedOperationException.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new StopLocation();
            case 4:
                return new StopLocationBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<StopLocation> w = PARSER;
                // The lock and recheck stop two threads from building separate parsers; the
                // volatile field publishes the one that is built.
                if (w == null) {
                    synchronized (StopLocation.class) {
                        w = PARSER;
                        if (w == null) {
                            w = new bm(DEFAULT_INSTANCE);
                            PARSER = w;
                        }
                    }
                }
                return w;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
