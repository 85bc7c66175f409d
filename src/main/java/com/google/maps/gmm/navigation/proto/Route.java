/*
 * Route is a message type with string fields title_, summary_ and origin_, an int flags and a list
 * of RouteStep, plus one default instance registered at class load and a RouteBuilder seeded from
 * it. Its method a uses nested ifs with the same outcomes as a switch. Method 1 gives the byte 1,
 * 2 gives null, 3 a du over the default, 4 a new Route, 5 a new builder, 6 the default and 7 the
 * shared parser.
 */
package com.google.maps.gmm.navigation.proto;

import com.google.ag.bk;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class Route extends bk<Route, RouteBuilder> implements dh {
    public static final Route DEFAULT_INSTANCE;
    private static volatile dp<Route> PARSER;
    public int flags;
    public String title_ = "";
    public String summary_ = "";
    public String origin_ = "";
    public ce<RouteStep> steps_;

    private Route() {
        // Set in the constructor, so each new Route, the default included, starts steps_ as the
        // shared dt.b object cast through raw ce.
        this.steps_ = (ce<RouteStep>) (ce) dt.b;
    }

    static {
        Route instance = new Route();
        DEFAULT_INSTANCE = instance;
        bk.ag_2.put(Route.class, instance);
    }

    @Override
    protected final Object a(int method, Object arg1) {
        int i = method - 1;
        // A method number of 0 skips every branch and reaches the final throw of null, which
        // raises NullPointerException; numbers above 7 or below 0 end in
        // UnsupportedOperationException.
        if (method != 0) {
            if (i == 0) {
                return (byte) 1;
            }
            if (i != 1) {
                if (i == 2) {
                    Object[] objects = {"", "", "", "", RouteStep.class, ""};
                    Route route = DEFAULT_INSTANCE;
                    return new du(route, "", objects);
                } else if (i == 3) {
                    return new Route();
                } else {
                    if (i == 4) {
                        return new RouteBuilder();
                    }
                    if (i == 5) {
                        return DEFAULT_INSTANCE;
                    }
                    if (i == 6) {
                        dp<Route> parser = PARSER;
                        if (parser == null) {
                            synchronized (Route.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                    throw new UnsupportedOperationException();
                }
            } else {
                return null;
            }
        } else {
            throw null;
        }
    }
}
