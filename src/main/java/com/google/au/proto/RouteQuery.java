/*
 * Groups an int mode, a Region, a Waypoint schedule and a nested PlaceRequest2 in a bk-based
 * message built by RouteQueryBuilder. Through that request, a RouteQuery reaches TimedLocation,
 * Dimensions and TimeOffset. The dispatch method a stores and reports a byte through codes 1 and
 * 2. Otherwise it hands out a du, new instances, DEFAULT_INSTANCE or a shared bm.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.gmm.proto3.Region;
import com.google.maps.gmm.proto3.Waypoint;

public final class RouteQuery extends bk<RouteQuery, RouteQueryBuilder> implements dh {
    private static volatile dp<RouteQuery> PARSER;
    public static final RouteQuery DEFAULT_INSTANCE = new RouteQuery();
    public int mode;
    public Region region;
    public Waypoint schedule;
    public PlaceRequest2 request;
    /**
     * a(1, x) reports the value 2 only before any a(2, x) call.
     */
    private byte initialized = (byte) 2;

    static {
        bk.ag_2.put(RouteQuery.class, DEFAULT_INSTANCE);
    }

    private RouteQuery() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.initialized);
            case 1:
                // Only the nullness of obj matters; its value and type are ignored.
                byte isInitialized = (byte) (obj != null ? 1 : 0);
                this.initialized = isInitialized;
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new RouteQuery();
            case 4:
                return new RouteQueryBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Object parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                // Double-checked creation: the read under the class lock keeps PARSER from being
                // assigned twice when threads race past the unlocked check.
                synchronized (RouteQuery.class) {
                    parser = PARSER;
                    if (parser == null) {
                        bm bmVar = new bm(DEFAULT_INSTANCE);
                        parser = bmVar;
                        PARSER = bmVar;
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
