/*
 * Combines a sequence number, a TimedLocation origin, a Dimensions destination, a TimeOffset
 * timing and RouteOptions into one bk-based message built by PlaceRequestBuilder. Nested message
 * fields start null. The dispatch method a reads or sets a stored byte for codes 1 and 2. For
 * codes 3 to 7 it returns a du, new objects, DEFAULT_INSTANCE or a single lazily made bm.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.gmm.proto3.RouteOptions;

public final class PlaceRequest2 extends bk<PlaceRequest2, PlaceRequestBuilder> implements dh {
    private static volatile dp<PlaceRequest2> PARSER;
    public static final PlaceRequest2 DEFAULT_INSTANCE = new PlaceRequest2();
    public int sequence;
    public TimedLocation origin;
    public Dimensions destination;
    public TimeOffset timing;
    public RouteOptions options;
    /**
     * Stays 2 until the first a(2, x) call replaces it with 1 or 0.
     */
    private byte initialized = (byte) 2;

    static {
        // Runs once during class initialization, after DEFAULT_INSTANCE has been assigned, so the
        // registered value is non-null.
        bk.ag_2.put(PlaceRequest2.class, DEFAULT_INSTANCE);
    }

    private PlaceRequest2() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Subtracting one maps code 1 to case 0 and code 7 to case 6. Code 0 gives -1 and falls to
        // the default throw.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.initialized);
            case 1:
                byte isInitialized = (byte) (obj != null ? 1 : 0);
                this.initialized = isInitialized;
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new PlaceRequest2();
            case 4:
                return new PlaceRequestBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Object parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (PlaceRequest2.class) {
                    parser = PARSER;
                    if (parser == null) {
                        bm bmVar = new bm(DEFAULT_INSTANCE);
                        parser = bmVar;
                        PARSER = bmVar;
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
