/*
 * Pairs an int version with a RouteLeg and a RouteSegment2 in a bk-based message built by
 * RouteSegmentBuilder. The a method uses codes 1 and 2 to read and set a stored byte. Codes 3 to 7
 * return a du, a new message, a new builder, DEFAULT_INSTANCE or the lazily created bm.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class RouteSegment extends bk<RouteSegment, RouteSegmentBuilder> implements dh {
    private static volatile dp<RouteSegment> PARSER;
    public static final RouteSegment DEFAULT_INSTANCE = new RouteSegment();
    public int version;
    public RouteLeg first;
    public RouteSegment2 second;
    /**
     * Holds 2 until a(2, x) stores 1 for a non-null x or 0 for null.
     */
    private byte initialized = (byte) 2;

    static {
        bk.ag_2.put(RouteSegment.class, DEFAULT_INSTANCE);
    }

    private RouteSegment() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.initialized);
            case 1:
                byte isInitialized = (byte) (obj != null ? 1 : 0);
                this.initialized = isInitialized;
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                // Returns a fresh empty instance on each call, unlike case 5, which always returns
                // the shared DEFAULT_INSTANCE.
                return new RouteSegment();
            case 4:
                return new RouteSegmentBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Object parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (RouteSegment.class) {
                    parser = PARSER;
                    if (parser == null) {
                        bm bmVar = new bm(DEFAULT_INSTANCE);
                        parser = bmVar;
                        PARSER = bmVar;
                    }
                }
                return parser;
            default:
                // Any code outside 1 to 7 ends here.
                throw new UnsupportedOperationException();
        }
    }
}
