/*
 * Holds route settings: a SegmentInfo message named latLng, three avoid booleans, an int mode and
 * an isEnabled flag, all starting as false, 0 or null. a() serves operations by index.
 * DEFAULT_INSTANCE, registered in bk.ag_2 at class initialization, seeds builders and the parser
 * built on first request. StopInfo and RouteOptions both embed this type.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.geo.SegmentInfo;

public final class RouteFlags extends bk<RouteFlags, RouteFlagsBuilder> implements dh {
    public SegmentInfo latLng;
    public boolean avoidTolls;
    public boolean avoidHighways;
    public boolean avoidFerries;
    public int mode;
    public boolean isEnabled;
    public static final RouteFlags DEFAULT_INSTANCE = new RouteFlags();
    private static volatile dp<RouteFlags> PARSER;

    private RouteFlags() {}

    // Dispatches the generated-message operations by index.
    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        // Index 0 maps to nothing; throw null raises NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        // Indices shift by one: a(1, x) returns byte 1 because no memo is kept, and a(8, x) or a
        // negative index throws UnsupportedOperationException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new RouteFlags();
            case 4:
                return new RouteFlagsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: after first use, the volatile read returns PARSER
                // without locking, and the inner re-read keeps a single parser.
                dp<RouteFlags> parser = PARSER;
                dp<RouteFlags> parser2 = parser;
                if (parser == null) {
                    synchronized (RouteFlags.class) {
                        dp<RouteFlags> parser3 = PARSER;
                        parser2 = parser3;
                        if (parser3 == null) {
                            dp<RouteFlags> responseMessage = new bm<>(DEFAULT_INSTANCE);
                            parser2 = responseMessage;
                            PARSER = responseMessage;
                        }
                    }
                }
                return parser2;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        bk.ag_2.put(RouteFlags.class, DEFAULT_INSTANCE);
    }
}
