/*
 * RouteRequest bundles an int mode, an Itinerary named details and a RouteOptions on top of bk.
 * Its a method maps numbered kinds to new objects, DEFAULT_INSTANCE or a parser built once.
 */
package com.google.maps.route.model;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class RouteRequest extends bk<RouteRequest, RouteRequestBuilder> implements dh {
    public int mode;
    public Itinerary details;
    public RouteOptions options;

    /**
     * The empty constructor leaves mode at 0 and details and options null.
     */
    private RouteRequest() {
    }

    @Override
    protected final Object a(int method, Object extra) {
        // Kind 0 stands for no kind at all.
        if (method == 0) {
            throw null;
        }
        // Subtracting one maps kinds 1 to 7 onto cases 0 to 6. Kind 6 returns DEFAULT_INSTANCE
        // itself, the shared reference.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new RouteRequest();
            case 4:
                return new RouteRequestBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<RouteRequest> current = PARSER;
                if (current != null) {
                    return current;
                }
                // Two threads may both pass the first check, so PARSER is read again under the
                // lock.
                synchronized (RouteRequest.class) {
                    current = PARSER;
                    if (current == null) {
                        current = new bm(DEFAULT_INSTANCE);
                        PARSER = current;
                    }
                }
                return current;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private static volatile dp<RouteRequest> PARSER;
    public static final RouteRequest DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new RouteRequest();
        bk.ag_2.put(RouteRequest.class, DEFAULT_INSTANCE);
    }
}
