/*
 * Holds a count, a more-results flag, origin and destination places and a list of waypoints, and
 * serves the same dispatch codes through a(int, Object). With i = 1 and 2 it handles the memoized
 * byte, i = 3 builds a du whose array names Place6.class, and i = 4 to 7 yield a new instance, a
 * builder, the default instance and the parser.
 */
package com.google.maps.request;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.proto.Place6;

public final class RouteRequest extends bk<RouteRequest, RouteRequestBuilder> implements dh {
    private static volatile dp<RouteRequest> PARSER;
    public static final RouteRequest DEFAULT_INSTANCE = new RouteRequest();
    public int count;
    public boolean hasMore;
    public Place6 origin;
    public Place6 destination;
    private byte memoizedIsInitialized = 2;
    /**
     * The cast through the raw ce type lets dt.b, whatever its type argument, be assigned as a
     * ce<Place6>; the check is unchecked, so nothing is verified at runtime.
     */
    public ce<Place6> waypoints = (ce<Place6>) (ce) dt.b;

    private RouteRequest() {
    }

    // Generated message operations, selected by method code.
    @Override
    protected final Object a(int i, Object obj) {
        byte b = 0;
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (obj != null) {
                    b = 1;
                }
                this.memoizedIsInitialized = b;
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", Place6.class, "", "", ""});
            case 3:
                return new RouteRequest();
            case 4:
                return new RouteRequestBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<RouteRequest> parser = PARSER;
                if (parser == null) {
                    // Re-reading PARSER inside the lock means two threads that both saw null still
                    // create only one parser.
                    synchronized (RouteRequest.class) {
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

    static {
        ag_2.put(RouteRequest.class, DEFAULT_INSTANCE);
    }
}
