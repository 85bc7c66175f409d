/*
 * Holds a stops field of type ce<Stop>, with new instances, builders, the default and the parser
 * all supplied by the operation switch in a. Each instance starts stops at the shared dt.b
 * reference. The static block builds the default and stores it in bk.ag_2 under Route.class.
 */
package com.google.maps.gmm.model;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class Route extends bk<Route, RouteBuilder> implements dh {
    private static volatile dp<Route> PARSER;
    public static final Route DEFAULT_INSTANCE;
    public ce<Stop> stops;

    private Route() {
        this.stops = (ce<Stop>) (ce) dt.b;
    }

    // Returns the message info, a new instance, a builder, the default instance or the parser, by operation index.
    @Override
    protected final Object a(final int n, final Object o) {
        Object parser = null;
        switch (n - 1) {
            case 0: {
                parser = (byte) 1;
                break;
            }
            case 1: {
                parser = null;
                break;
            }
            case 2: {
                // Stop.class is the only class named in the object array handed to du for this
                // type.
                parser = new du(Route.DEFAULT_INSTANCE, "", new Object[] { "", Stop.class });
                break;
            }
            case 3: {
                parser = new Route();
                break;
            }
            case 4: {
                parser = new RouteBuilder();
                break;
            }
            case 5: {
                parser = Route.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                // Double-checked: the volatile read skips the lock once PARSER exists, and the
                // locked re-read keeps a second bm from replacing the first.
                if ((parser = Route.PARSER) == null) {
                    synchronized (Route.class) {
                        if ((parser = Route.PARSER) == null) {
                            Route.PARSER = new bm<Route>(Route.DEFAULT_INSTANCE);
                            parser = Route.PARSER;
                        }
                    }
                }
                break;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return parser;
    }

    static {
        // The default must be created first, because the next line stores it.
        DEFAULT_INSTANCE = new Route();
        bk.ag_2.put(Route.class, Route.DEFAULT_INSTANCE);
    }
}
