/*
 * Message class holding an int mode, an Envelope settings and steps typed ce<Endpoint>. Its
 * request method a hands out the shared default instance, new instances and builders, a parser
 * created on first request, and a descriptor whose object array names Endpoint.class. The static
 * block builds and stores the default instance before any of this is used.
 */
package com.google.maps.place.geo;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.proto.records.Envelope;

public final class Route extends bk<Route, RouteBuilder> implements dh {
    public static final Route DEFAULT_INSTANCE;
    private static volatile dp<Route> PARSER;
    public int mode;
    private byte memoizedIsInitialized;
    public Envelope settings;
    public ce<Endpoint> steps;

    private Route() {
        this.memoizedIsInitialized = 2;
        // Every new Route starts with steps pointing at the same static dt.b object; casting
        // through the raw ce type is what lets it be assigned as ce<Endpoint>.
        this.steps = (ce<Endpoint>) (ce) dt.b;
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        switch ((methodToInvoke - 1)) {
            case 0: {
                result = this.memoizedIsInitialized;
                break;
            }
            case 1: {
                this.memoizedIsInitialized = arg != null ? (byte) 1 : (byte) 0;
                result = null;
                break;
            }
            case 2: {
                Object[] objects = {"", "", Endpoint.class, ""};
                result = new du(Route.DEFAULT_INSTANCE, "", objects);
                break;
            }
            case 3: {
                result = new Route();
                break;
            }
            case 4: {
                result = new RouteBuilder();
                break;
            }
            case 5: {
                result = Route.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                // The unlocked read of the volatile field is the fast path, and the second read
                // under the class lock makes two racing threads still create only one parser.
                result = Route.PARSER;
                if (result == null) {
                    synchronized (Route.class) {
                        result = Route.PARSER;
                        if (result == null) {
                            bm parser = new bm<>(Route.DEFAULT_INSTANCE);
                            result = parser;
                            Route.PARSER = parser;
                        }
                    }
                }
                break;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return result;
    }

    static {
        Route instance = new Route();
        DEFAULT_INSTANCE = instance;
        bk.ag_2.put(Route.class, instance);
    }
}
