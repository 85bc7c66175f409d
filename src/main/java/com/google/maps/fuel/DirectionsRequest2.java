/*
 * Describes a request made of a departure, an arrival, a route key and extra data, guarded by a
 * bit field, with one default instance built at class load. Every operation goes through the
 * index-dispatched method a, which returns the constant flag 1, builds new requests or builders,
 * returns the default, or lazily creates the shared parser.
 */
package com.google.maps.fuel;

import com.google.maps.model.entity.Departure;
import com.google.maps.entity.Trip;

public final class DirectionsRequest2 extends com.google.ag.bk<DirectionsRequest2, DirectionsRequestBuilder2> implements com.google.ag.dh {
    private DirectionsRequest2() {
        // routeKey and extras both start from the shared constant q.a rather than null.
        this.routeKey = com.google.ag.q.a;
        this.extras = com.google.ag.q.a;
    }
    
    public static final DirectionsRequest2 DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<DirectionsRequest2> PARSER;
    
    public int bitField0;
    public Departure departure;
    public Trip arrival;
    public com.google.ag.q routeKey;
    public com.google.ag.q extras;
    
    // Generated-message operations selected by index.
    @Override
    protected final Object a(int i, Object obj) {
        if (i == 0) {
            // throw null raises NullPointerException, so index 0 is rejected before the switch
            // shifts the rest down by one.
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The five-entry array is built anew on every call to case 2.
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new DirectionsRequest2();
            case 4:
                return new DirectionsRequestBuilder2();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Object parser = PARSER;
                if (parser == null) {
                    synchronized (DirectionsRequest2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            com.google.ag.bm newParser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            parser = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
    
    static {
        DirectionsRequest2 directionsRequest2 = new DirectionsRequest2();
        DEFAULT_INSTANCE = directionsRequest2;
        com.google.ag.bk.ag_2.put(DirectionsRequest2.class, directionsRequest2);
    }
}
