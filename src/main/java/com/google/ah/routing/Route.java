/*
 * Groups a version number with three nested values: origin as a Trip, destination as a Leg, and
 * legs as a single Segment, each starting null. a() answers the seven indexed requests and builds
 * its parser once under a lock on Route.class. The static block registers DEFAULT_INSTANCE in
 * bk.ag_2, and Itinerary holds a Route.
 */
package com.google.ah.routing;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Route extends bk<Route, RouteBuilder> implements dh {

    public static final Route DEFAULT_INSTANCE = new Route();
    private static volatile dp<Route> PARSER;
    public int version;
    public Trip origin;
    public Leg destination;
    /**
     * Holds one Segment, not a collection.
     */
    public Segment legs;

    private Route() {

    }

    // Runtime hook; 'which' is the 1-based index of the requested operation.
    @Override
    protected final Object a(int which, Object arg) {
        Object result = null;
        int operation = which - 1;
        if (which == 0) {
            throw null;
        }
        switch (operation) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                break;
            case 2:
                // Four entries, as many as the instance fields declared above.
                result = new du(DEFAULT_INSTANCE, "", new Object[]{"",
                        "",
                        "",
                        "",
                });
                break;
            case 3:
                result = new Route();
                break;
            case 4:
                result = new RouteBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (Route.class) {
                        result = PARSER;
                        if (result == null) {
                            bm parser = new bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        // Runs once when Route initializes, after DEFAULT_INSTANCE is assigned, and puts that
        // instance into bk.ag_2 under Route.class.
        bk.ag_2.put(Route.class, DEFAULT_INSTANCE);
    }
}
