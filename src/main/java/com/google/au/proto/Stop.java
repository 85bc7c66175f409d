/*
 * Stop is a message with a bitField0_, a LatLngPoint2 location and a stopName_ string starting
 * empty. Its hook a returns a fixed byte, a du, new instances, StopBuilder builders,
 * DEFAULT_INSTANCE or a parser created on first request. The static block that builds
 * DEFAULT_INSTANCE and registers it in bk.ag_2 sits after the hook, but it still runs at class
 * load.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.proto.LatLngPoint2;

public final class Stop extends bk<Stop, StopBuilder> implements dh {
    public static final Stop DEFAULT_INSTANCE;
    private static volatile dp<Stop> parser;
    public int bitField0_;
    public LatLngPoint2 location;
    public String stopName_ = "";

    // Message runtime hook, selected by operation index.
    @Override
    protected final Object a(int method, Object arg) {
        dp<Stop> parser2;
        // The index is 1-based: a(6, x) returns DEFAULT_INSTANCE, which the static block has
        // already set by the time any instance exists.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", ""};
                Stop stop = DEFAULT_INSTANCE;
                return new du(stop, "", objects);
            case 3:
                return new Stop();
            case 4:
                return new StopBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Stop> parser3 = parser;
                if (parser3 != null) {
                    return parser3;
                }
                // Lock and recheck so that only one bm is stored even when threads race past the
                // first null check.
                synchronized (Stop.class) {
                    parser2 = parser;
                    if (parser2 == null) {
                        parser2 = new bm<>(DEFAULT_INSTANCE);
                        parser = parser2;
                    }
                }
                return parser2;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        Stop defaultInstance = new Stop();
        DEFAULT_INSTANCE = defaultInstance;
        bk.ag_2.put(Stop.class, defaultInstance);
    }

    private Stop() {
    }
}
