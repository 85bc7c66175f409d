/*
 * Pairs RouteDetails with PlaceDetails plus an int mode, and answers numbered requests through
 * a(). A memoized byte starts at 2, is returned by operation 1 and is overwritten by operation 2.
 * Operation 3 builds a du whose array carries RouteMode's verifier, and operation 7 returns a
 * parser created once under the class lock.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.routing2.PlaceDetails;

public final class PlaceRoute extends bk<PlaceRoute, PlaceRouteBuilder> implements dh {
    public static final PlaceRoute DEFAULT_INSTANCE = new PlaceRoute();
    private static volatile dp<PlaceRoute> PARSER;
    public int bitField;
    /**
     * Starts at 2, meaning no result has been stored yet; operation 2 replaces it with 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    public RouteDetails route;
    public PlaceDetails place;
    public int mode;

    static {
        bk.ag_2.put(PlaceRoute.class, DEFAULT_INSTANCE);
    }

    private PlaceRoute() {
    }

    @Override // com.google.ag.bk
    protected final Object a(int operation, Object arg1) {
        int i = 1;
        // Operation 0 is never valid.
        if (operation == 0) {
            throw null;
        }
        switch (operation - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // A null argument stores 0 and any other argument stores 1; example: a(2, "x")
                // then a(1, null) returns 1.
                if (arg1 == null) {
                    i = 0;
                }
                this.memoizedIsInitialized = (byte) i;
                return null;
            case 2:
                // RouteMode's verifier accepts only 0 through 3, since RouteMode.forNumber gives
                // nonzero results just for those.
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", RouteMode.getVerifier(), "", ""});
            case 3:
                return new PlaceRoute();
            case 4:
                return new PlaceRouteBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile read lets threads see a fully built parser; the locked re-check
                // ensures only one bm is ever stored.
                dp<PlaceRoute> parser = PARSER;
                if (parser == null) {
                    synchronized (PlaceRoute.class) {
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
}
