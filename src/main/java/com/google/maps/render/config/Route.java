/*
 * Route holds a name, a ce list of Waypoint legs and bitField0, and answers the base class hook by
 * index like the other messages. Its static block also builds routeExtension, a bq that ties Route
 * to Container through a bp carrying the number 184730974 and fq.MESSAGE.
 */
package com.google.maps.render.config;

import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.ag.fq;

public final class Route extends com.google.ag.bk<Route, RouteBuilder> implements dh {
    public static final Route DEFAULT_INSTANCE = new Route();
    /**
     * Final and assigned only in the static block, after DEFAULT_INSTANCE exists, because its
     * constructor takes that instance twice.
     */
    public static final com.google.ag.bq<Container, Route> routeExtension;
    private static volatile dp<Route> PARSER;
    public String name;
    public int bitField0;
    public ce<Waypoint> legs;

    static {
        com.google.ag.bk.ag_2.put(Route.class, DEFAULT_INSTANCE);
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already set here;
        // moving its declaration below this block would pass null into both the put and the bq.
        routeExtension = new com.google.ag.bq<>(Container.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, new com.google.ag.bp(null, 184730974, fq.MESSAGE));
    }

    private Route() {
        this.name = "";
        // The cast through raw ce lets the shared dt.b value fill the Waypoint-typed list; name
        // starts as "".
        this.legs = (ce<Waypoint>) (ce) dt.b;
    }

    // Runtime hook of the message base class; the operation index selects what is returned.
    @Override
    protected final Object a(int m, final Object o) {
        switch (m - 1) {
            case 0: {
                // No memoized byte, so 1 is returned on every call.
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // The last entry is Waypoint.class, the type the legs list holds.
                Object[] objects = {"", "", "", Waypoint.class};
                final Route defaultInstance = Route.DEFAULT_INSTANCE;
                du objectInfo = new du((dh) defaultInstance, "", (Object[]) objects);
                return objectInfo;
            }
            case 3: {
                return new Route();
            }
            case 4: {
                return new RouteBuilder();
            }
            case 5: {
                return Route.DEFAULT_INSTANCE;
            }
            case 6: {
                dp<Route> myReader;
                if ((myReader = PARSER) == null) {
                    synchronized (Route.class) {
                        // Re-checked under the lock so only one bm is ever stored in PARSER.
                        if (Route.PARSER == null) {
                            myReader = new com.google.ag.bm<>(Route.DEFAULT_INSTANCE);
                            PARSER = myReader;
                        } else {
                            myReader = Route.PARSER;
                        }
                    }
                }
                return myReader;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
