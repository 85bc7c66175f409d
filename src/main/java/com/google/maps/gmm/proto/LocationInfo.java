/*
 * Holds a title, a description, flags, a nested Detail, a count, a rank and a list of
 * ItineraryRequest items. Its dispatch method a follows the sibling pattern. Requests 1 to 7
 * yield, in order, the memoized initialization state, an update of that state, the du info, a new
 * instance, a new builder, DEFAULT_INSTANCE and the lazy parser.
 */
package com.google.maps.gmm.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.entity.NewsCollectionType;

public final class LocationInfo extends bk<LocationInfo, LocationInfoBuilder> implements dh {
    public static final LocationInfo DEFAULT_INSTANCE = new LocationInfo();
    private static volatile dp<LocationInfo> PARSER;
    public String description;

    public int flags;

    public Detail nested;

    public int count;

    public int rank;

    public ce<ItineraryRequest> items;

    public String title;
    private byte memoizedIsInitialized;

    private LocationInfo() {
        this.memoizedIsInitialized = (byte) 2;
        this.title = "";
        this.description = "";
        // Items start as the static dt.b object, cast through raw ce to the ItineraryRequest
        // element type.
        this.items = (ce<ItineraryRequest>) (ce) dt.b;
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        boolean isInitialized = false;
        switch (methodToInvoke - 1) {
            case 0:
                // Returns the stored byte boxed: 2 before case 1 has run, then 1 or 0.
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (arg != null) {
                    isInitialized = true;
                }
                this.memoizedIsInitialized = (byte) (isInitialized ? 1 : 0);
                return null;
            // Alongside ItineraryRequest.class, the array carries the object returned by
            // NewsCollectionType.verifier(). du receives it together with the other entries.
            case 2:
                return new du(DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", "", "", ItineraryRequest.class, "",
                                NewsCollectionType.verifier(), "", ""});
            case 3:
                return new LocationInfo();
            case 4:
                return new LocationInfoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<LocationInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (LocationInfo.class) {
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

    static {
        bk.ag_2.put(LocationInfo.class, DEFAULT_INSTANCE);
    }
}
