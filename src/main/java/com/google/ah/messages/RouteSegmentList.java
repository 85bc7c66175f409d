/*
 * Holds a route message with an id, a GeoPoint start, a segment count and a list of LayerStyle
 * steps, and answers numbered requests through a(int, Object). Requests 1 and 2 read and write a
 * cached initialization byte. The field description names LayerStyle.class, matching the element
 * type of steps. The default instance is passed to bk.ag_2 when the class loads.
 */
package com.google.ah.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class RouteSegmentList extends bk<RouteSegmentList, RouteSegmentListBuilder> implements dh {
    private static volatile dp<RouteSegmentList> PARSER;
	public static final RouteSegmentList DEFAULT_INSTANCE = new RouteSegmentList();
    private byte memoizedIsInitialized;
    public int routeId;
    public GeoPoint startPoint;
    public int segmentCount;
    public ce<LayerStyle> steps;

    private RouteSegmentList() {
        // 2 marks the cached byte as unset; request 2 overwrites it with 1 or 0.
        this.memoizedIsInitialized = (byte) 2;
        // The raw (ce) cast lets dt.b be assigned to the ce<LayerStyle> field, so the element type
        // goes unchecked at compile time.
        this.steps = (ce<LayerStyle>) (ce) dt.b;
    }

    // Answers the message operation requested by the runtime, selected by ordinal.
    @Override
    protected final Object a(int operation, Object argument) {
        int index = operation - 1;
        if (operation == 0) {
            throw null;
        }
        switch (index) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = argument != null ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", LayerStyle.class, ""});
            case 3:
                return new RouteSegmentList();
            case 4:
                return new RouteSegmentListBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<RouteSegmentList> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (RouteSegmentList.class) {
                    parser = PARSER;
                    if (parser == null) {
                        bm newParser = new bm<>(DEFAULT_INSTANCE);
                        parser = newParser;
                        PARSER = newParser;
                    }
                }
                return parser;
            default:
                // Request numbers above 7, and any that leave index outside 0 to 6, land here.
                throw new UnsupportedOperationException();
        }
    }

    static {
        bk.ag_2.put(RouteSegmentList.class, DEFAULT_INSTANCE);
    }
}
