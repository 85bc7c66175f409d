/*
 * Route keeps an int flags and a Trip reference named route that starts null. Its a() maps codes 1
 * to 7 onto the byte 1, null, a du over DEFAULT_INSTANCE, a new Route, a new RouteBuilder, the
 * default instance and a bm created on first request. DEFAULT_INSTANCE is filed in ag_2 when the
 * class loads.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Route extends bk<Route, RouteBuilder> implements dh {
    public static final Route DEFAULT_INSTANCE = new Route();
    private static volatile dp<Route> PARSER;
    public int flags = 0;
    public Trip route = null;

    private Route() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{
                                "", ""});
            case 3:
                return new Route();
            case 4:
                return new RouteBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reading PARSER into a local, then again under the Route.class lock, lets only
                // the first caller build the bm.
                dp<Route> parser = PARSER;
                if (parser == null) {
                    synchronized (Route.class) {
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
        ag_2.put(Route.class, DEFAULT_INSTANCE);
    }
}
