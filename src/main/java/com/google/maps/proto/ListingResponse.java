/*
 * Holds an int bit field, a nested error object and a list of Waypoint5 results. The static block
 * builds one default instance, stores it in bk.ag_2 and later exposes it as defaultInstance too.
 * Method a serves runtime requests by index, creating the shared parser only on its first case 6
 * request.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class ListingResponse extends bk<ListingResponse, ListingResponseBuilder> implements dh {

    public static final ListingResponse DEFAULT_INSTANCE;
    private static volatile dp<ListingResponse> PARSER;
    public int bitField;
    public ParkingRecommendations error;
    /**
     * Every new instance starts out pointing at the one static dt.b value rather than at a list of
     * its own.
     */
    public ce<Waypoint5> results = (ce<Waypoint5>) (ce) dt.b;
    private byte initialized;

    private ListingResponse() {
        // Set in the constructor rather than at the field, with the same effect: case 0 reads 2
        // until case 1 runs.
        this.initialized = 2;
    }

    // Message runtime hook; the index selects the requested operation.
    @Override
    protected final Object a(int method, Object arg) {
        Object result = null;

        switch (method - 1) {
            case 0:
                return this.initialized;
            case 1:
                this.initialized = arg != null ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                // Waypoint5.class is the only non-string entry, the same class as the elements of
                // results.
                Object[] objects = new Object[]{"", "", Waypoint5.class, ""};
                return new du(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ListingResponse();
            case 4:
                return new ListingResponseBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:

                result = PARSER;
                if (result == null) {
                    synchronized (ListingResponse.class) {
                        result = PARSER;
                        if (result == null) {
                            result = new bm<ListingResponse>(DEFAULT_INSTANCE);
                            PARSER = (dp<ListingResponse>) result;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        ListingResponse listingResponse = new ListingResponse();
        DEFAULT_INSTANCE = listingResponse;
        bk.ag_2.put(ListingResponse.class, listingResponse);
    }

    /** The default instance under the other name that callers use. */
    public static final ListingResponse defaultInstance = DEFAULT_INSTANCE;
}
