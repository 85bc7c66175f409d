/*
 * Route is a message with a bitField0_, endIndex_ and routeId_ ints and a code_ string starting
 * empty. A single DEFAULT_INSTANCE is created and registered in bk.ag_2 at class load. The hook a
 * returns a fixed byte, a du whose array includes RouteType's validator, new instances,
 * RouteBuilder builders or a lazily created parser.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Route extends bk<Route, RouteBuilder> implements dh {
    public static final Route DEFAULT_INSTANCE;
    private static volatile dp<Route> parser;
    public int bitField0_;
    public int endIndex_;
    public int routeId_;
    public String code_ = "";

    static {
        Route defaultInstance = new Route();
        DEFAULT_INSTANCE = defaultInstance;
        bk.ag_2.put(Route.class, defaultInstance);
    }

    private Route() {
    }

    // Message runtime hook, selected by operation index.
    @Override
    protected final Object a(int method, Object arg) {
        dp<Route> parser2;
        switch (method - 1) {
            case 0:
                // No initialized field, so a(1, x) gives 1 and a(2, x) returns null with no
                // effect.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", "", "", RouteType.validator()};
                Route route = DEFAULT_INSTANCE;
                return new du(route, "", objects);
            case 3:
                return new Route();
            case 4:
                return new RouteBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Route> parser3 = parser;
                if (parser3 != null) {
                    return parser3;
                }
                // Only the first thread to find parser null under this lock creates the bm; later
                // threads reuse it.
                synchronized (Route.class) {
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
}
