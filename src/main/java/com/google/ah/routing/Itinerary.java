/*
 * Joins a version number with a Session and a Route, which sit at the top of the routing types
 * here. Session and Route in turn hold the Token, Header, Request, Segment, Trip and Leg values.
 * a() answers the shared seven indexed requests, and the static block registers DEFAULT_INSTANCE
 * in bk.ag_2.
 */
package com.google.ah.routing;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Itinerary extends bk<Itinerary, ItineraryBuilder> implements dh {

    public static final Itinerary DEFAULT_INSTANCE = new Itinerary();
    private static volatile dp<Itinerary> PARSER;
    public int version;
    /**
     * These object fields have no initializer, so session and route are null until assigned,
     * including on DEFAULT_INSTANCE.
     */
    public Session session;
    public Route route;

    private Itinerary() {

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
                result = new du(DEFAULT_INSTANCE, "", new Object[]{"",
                        "",
                        "",
                });
                break;
            case 3:
                // Each call returns a distinct blank instance; the private constructor keeps code
                // outside this class from making one directly.
                result = new Itinerary();
                break;
            case 4:
                result = new ItineraryBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (Itinerary.class) {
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
                // Reached for which values below 0 or above 7.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        bk.ag_2.put(Itinerary.class, DEFAULT_INSTANCE);
    }
}
