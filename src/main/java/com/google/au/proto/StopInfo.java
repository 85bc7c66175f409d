/*
 * Describes a stop with an int stopType, a MapLayerInfo location, a name that starts empty and a
 * RouteFlags message; the message fields stay null until set. a() dispatches operations by index
 * without memoized state. DEFAULT_INSTANCE, registered in bk.ag_2 at class initialization, seeds
 * builders and the parser built on first request.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.entity.MapLayerInfo;

public final class StopInfo extends bk<StopInfo, StopInfoBuilder> implements dh {
    public int stopType;
    public MapLayerInfo stopLocation;
    public String stopName = "";
    public RouteFlags flags;
    public static final StopInfo DEFAULT_INSTANCE = new StopInfo();
    private static volatile dp<StopInfo> PARSER;

    private StopInfo() {}

    // Dispatches the generated-message operations by index.
    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        // Index 0 has no operation; throw null raises NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        // Subtracting one maps a(4, x) to case 3, a fresh StopInfo, and a(1, x) to a constant byte
        // 1; indices past 7 throw UnsupportedOperationException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new StopInfo();
            case 4:
                return new StopInfoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking keeps one parser in the volatile PARSER even when the
                // first calls race.
                dp<StopInfo> parser = PARSER;
                dp<StopInfo> parser2 = parser;
                if (parser == null) {
                    synchronized (StopInfo.class) {
                        dp<StopInfo> parser3 = PARSER;
                        parser2 = parser3;
                        if (parser3 == null) {
                            dp<StopInfo> responseMessage = new bm<>(DEFAULT_INSTANCE);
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
        bk.ag_2.put(StopInfo.class, DEFAULT_INSTANCE);
    }
}
