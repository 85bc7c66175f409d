/*
 * A search request message with a count, a query string, and nested filter, location and reference
 * messages. Its a method answers numbered requests with the initialization byte, a du description,
 * fresh instances or builders, the shared default instance, or a lazily built parser. The filter
 * field holds an EmptyPlaceRequest, which has no fields of its own. The default instance is
 * registered in bk.ag_2 when the class loads.
 */
package com.google.au.a.a.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class PlaceSearchRequest extends bk<PlaceSearchRequest, PlaceSearchRequestBuilder> implements dh {
    private static volatile dp<PlaceSearchRequest> parser;
    public static final PlaceSearchRequest defaultInstance = new PlaceSearchRequest();
    /**
     * Holds 2 at first. Id 2 of a sets it to 1 when arg is non-null and to 0 when arg is null.
     */
    private byte memoizedIsInitialized = 2;
    public int count;
    public EmptyPlaceRequest filter;
    public Coordinates location;
    /**
     * Starts as an empty string, while the nested message fields start as null.
     */
    public String query = "";
    public PlaceReference reference;

    static {
        // Static initializers run in source order, so defaultInstance is non-null here.
        bk.ag_2.put(PlaceSearchRequest.class, defaultInstance);
    }

    private PlaceSearchRequest() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        Object result = null;
        // method ids start at 1
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                result = Byte.valueOf(this.memoizedIsInitialized);
                break;
            case 1:
                this.memoizedIsInitialized = arg != null ? (byte) 1 : (byte) 0;
                break;
            case 2:
                result = new du(defaultInstance, "", new Object[]{"", "", "", "", ""});
                break;
            case 3:
                result = new PlaceSearchRequest();
                break;
            case 4:
                result = new PlaceSearchRequestBuilder();
                break;
            case 5:
                return defaultInstance;
            case 6:
                // The lock-free volatile read handles calls after the first. The second read
                // inside synchronized keeps concurrent first calls from building two parsers.
                dp<PlaceSearchRequest> tmp = parser;
                result = tmp;
                if (tmp == null) {
                    synchronized (PlaceSearchRequest.class) {
                        tmp = parser;
                        result = tmp;
                        if (tmp == null) {
                            PlaceSearchRequest placeSearchRequest = defaultInstance;
                            bm newParser = new bm<>(placeSearchRequest);
                            parser = newParser;
                            result = newParser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }
}
