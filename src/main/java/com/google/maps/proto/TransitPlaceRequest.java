/*
 * Defines a message with a TransitRouteDetails origin and a list of Coordinates stops, plus a
 * bitField and the memoized initialization byte; the dispatch method a serves numbered requests
 * for that byte, a fresh instance, its builder, the default instance and a shared parser.
 */
package com.google.maps.proto;

import com.google.ag.ce;
import com.google.ag.dt;
import com.google.maps.routing2.Coordinates;
import com.google.maps.routing2.TransitRouteDetails;

public final class TransitPlaceRequest extends com.google.ag.bk<TransitPlaceRequest, TransitPlaceRequestBuilder> implements com.google.ag.dh {
    public static final TransitPlaceRequest DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TransitPlaceRequest> PARSER;
    public int bitField;
    private byte memoizedIsInitialized = 2;
    public TransitRouteDetails origin;
    /**
     * Every instance starts with the same dt.b reference, cast to a list of Coordinates.
     */
    public ce<Coordinates> stops = (ce<Coordinates>) (ce) dt.b;

    static {
        TransitPlaceRequest instance = new TransitPlaceRequest();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TransitPlaceRequest.class, instance);
    }

    private TransitPlaceRequest() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // initialized starts true, so only a null obj in op 1 flips it: a(2, x) stores 1, a(2,
        // null) stores 0.
        boolean initialized = true;
        int op = i - 1;
        if (i == 0) {
            throw null;
        } else if (op == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        } else {
            if (op == 1) {
                if (obj == null) {
                    initialized = false;
                }
                this.memoizedIsInitialized = initialized ? (byte) 1 : 0;
                return null;
            } else if (op == 2) {
                // The only class among the entries is Coordinates, the element type of stops.
                Object[] objects = {"", "", "", Coordinates.class};
                TransitPlaceRequest instance = DEFAULT_INSTANCE;
                return new com.google.ag.du(instance, "", objects);
            } else if (op == 3) {
                return new TransitPlaceRequest();
            } else {
                if (op == 4) {
                    return new TransitPlaceRequestBuilder();
                }
                if (op == 5) {
                    return DEFAULT_INSTANCE;
                }
                if (op == 6) {
                    // The first thread to find PARSER null builds the parser under the class lock;
                    // the repeat read inside the lock stops a second thread from replacing it.
                    com.google.ag.dp<TransitPlaceRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (TransitPlaceRequest.class) {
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
        }
    }
}
