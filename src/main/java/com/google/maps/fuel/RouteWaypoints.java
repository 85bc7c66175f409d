/*
 * Holds an origin Address2 (null until set), an int count and a list of PixelPoint points that
 * starts as the shared dt.b reference. DEFAULT_INSTANCE goes into ag_2 when the class loads, and
 * a(int, Object) switches on its first argument minus one, ignoring the second.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.proto.Address2;

public final class RouteWaypoints extends bk<RouteWaypoints, RouteWaypointsBuilder> implements dh {
    private static volatile dp<RouteWaypoints> PARSER;
    public static final RouteWaypoints DEFAULT_INSTANCE = new RouteWaypoints();
    public Address2 origin;
    public int count;
    public ce<PixelPoint> points = (ce<PixelPoint>) (ce) dt.b;

    static {
        ag_2.put(RouteWaypoints.class, DEFAULT_INSTANCE);
    }

    private RouteWaypoints() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // For example a(5, null) hits case 4 and returns a new RouteWaypointsBuilder, while a(8,
        // null) hits default and throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // PixelPoint.class sits at index 2 of the four entries, matching the element type
                // of points.
                Object[] objArr = {"", "", PixelPoint.class, ""};
                RouteWaypoints routeWaypoints = DEFAULT_INSTANCE;
                return new du(routeWaypoints, "", objArr);
            case 3:
                return new RouteWaypoints();
            case 4:
                return new RouteWaypointsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily creates one bm for the class and caches it in the volatile PARSER.
                dp<RouteWaypoints> responseMessage = PARSER;
                if (responseMessage == null) {
                    synchronized (RouteWaypoints.class) {
                        responseMessage = PARSER;
                        if (responseMessage == null) {
                            responseMessage = new bm<>(DEFAULT_INSTANCE);
                            PARSER = responseMessage;
                        }
                    }
                }
                return responseMessage;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
