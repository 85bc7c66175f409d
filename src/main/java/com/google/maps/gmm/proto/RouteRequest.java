/*
 * RouteRequest is a message type holding an int priority, a String name and a nested
 * LocationRequest2 preferences. All runtime requests go through the hook method a. The static
 * initializer fixes the default instance that cases 2 and 5 and the builder constructor all reuse.
 */
package com.google.maps.gmm.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class RouteRequest extends bk<RouteRequest, RouteRequestBuilder> implements dh {

    public int priority;
    public String name;
    public LocationRequest2 preferences;

    private RouteRequest() {
        // The constructor sets only name, so a fresh instance never has a null name, while
        // preferences stays null until it is assigned.
        this.name = "";
    }

    // Message runtime hooks, selected by operation index
    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                // Initialization is answered with a constant 1, and case 1 returns null without
                // storing obj, so this message keeps no memoized state.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", ""};
                return new du(RouteRequest.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new RouteRequest();
            case 4:
                return new RouteRequestBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Copying the volatile field into a local means the common path, where the parser
                // already exists, reads it only once.
                dp<RouteRequest> parser = RouteRequest.PARSER;
                if (parser == null) {
                    synchronized (RouteRequest.class) {
                        parser = RouteRequest.PARSER;
                        if (parser == null) {
                            dp<RouteRequest> newParser = new bm<>(DEFAULT_INSTANCE);
                            RouteRequest.PARSER = newParser;
                            parser = newParser;
                        }
                    }
                }
                return parser;
        }
        throw new UnsupportedOperationException();
    }


    private static volatile dp<RouteRequest> PARSER;

    public static final RouteRequest DEFAULT_INSTANCE;

    static {
        RouteRequest defaultInstance = new RouteRequest();
        DEFAULT_INSTANCE = defaultInstance;
        bk.ag_2.put(RouteRequest.class, defaultInstance);
    }
}
