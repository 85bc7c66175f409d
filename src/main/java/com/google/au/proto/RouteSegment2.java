/*
 * Holds a route segment with its response data: a flags int, a StepRange, an index, a
 * TransitSearchResult, RouteItem steps, route and response lists, status and view-mode numbers,
 * and an icon config. It extends bo and keeps a memo byte, which operation number 1 of a reads and
 * number 2 sets. The other numbers return a descriptor, a new instance or builder, the default
 * instance, or a lazily created parser. The default instance is built at its declaration,
 * registered in ag_2, and also named DEFAULT_INSTANCE.
 */
package com.google.au.proto;

import com.google.ag.bm;
import com.google.ag.bo;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class RouteSegment2 extends bo<RouteSegment2, RouteSegmentBuilder2> implements dh {
    public static final RouteSegment2 defaultInstance = new RouteSegment2();
    private static volatile dp<RouteSegment2> parser;
    public int flags;
    public StepRange range;
    public int segmentIndex;
    public TransitSearchResult segmentInfo;
    /**
     * Starts at 2; operation number 2 replaces it with 0 or 1 and never writes 2 back.
     */
    private byte memoInitialized = 2;
    /**
     * All three ce lists start as the shared dt.b object through an unchecked raw cast. Fresh
     * instances and the default instance therefore hold the same list until a field is reassigned.
     */
    public ce<RouteItem> steps = (ce<RouteItem>) (ce) dt.b;
    /** The response's status, a RouteStatus number. */
    public int status;
    /** The index of the route that the response selects. */
    public int selectedRouteIndex;
    /** The view mode that was answered, a ViewMode2 number. */
    public int viewMode;
    public ce<com.google.maps.routing2.TripInfoProto> routes = (ce<com.google.maps.routing2.TripInfoProto>) (ce) dt.b;
    public ce<ResponseEntry> responses = (ce<ResponseEntry>) (ce) dt.b;
    public com.google.gmmproto.client.config.NavigationIconConfig iconConfig;

    private RouteSegment2() {
    }

    static {
        // defaultInstance is already set by its declaration above, so this registers a non-null
        // object.
        ag_2.put(RouteSegment2.class, defaultInstance);
    }

    @Override
    protected final Object a(int caseNumber, Object arg) {
        // zero is not a valid method id
        if (caseNumber == 0) {
            throw null;
        }
        switch (caseNumber - 1) {
            case 0:
                // Returns 2 until the byte is set, and 0 or 1 after that.
                return Byte.valueOf(this.memoInitialized);
            case 1:
                // Only nullness of arg counts: null stores 0, anything else stores 1.
                this.memoInitialized = arg == null ? (byte) 0 : 1;
                return null;
            case 2:
                // Rebuilt on each call. Its non-string entries are RouteItem.class and the
                // ViewMode2 validator, which accepts only 0, 1 and 2.
                Object[] objects = {"", "", "", RouteItem.class, "", ViewMode2.getValidator(), ""};
                return new du(defaultInstance, "", objects);
            case 3:
                return new RouteSegment2();
            case 4:
                return new RouteSegmentBuilder2();
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking, so only one bm is ever stored in parser.
                dp<RouteSegment2> parser2 = parser;
                if (parser2 == null) {
                    synchronized (RouteSegment2.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new bm(defaultInstance);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            default:
                // Reached by any caseNumber above 7 or below 0.
                throw new UnsupportedOperationException();
        }
    }

    /** The default instance under the other name that callers use. */
    public static final RouteSegment2 DEFAULT_INSTANCE = defaultInstance;
}
