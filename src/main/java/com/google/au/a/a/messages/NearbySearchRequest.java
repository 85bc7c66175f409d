/*
 * A search request message with location, suggestion list, paging, sort and type numbers, text
 * fields and a map entity. Its a method answers numbered requests with the initialization byte, a
 * du description, new instances or builders, the default instance, or a lazily created parser. The
 * du description carries the SuggestionSource, SortOrderConstants and PlaceType verifiers and the
 * PlaceSuggestion class, tying those numeric and list fields to their allowed values. The default
 * instance is registered in bk.ag_2 at class load.
 */
package com.google.au.a.a.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.model.entity.MapEntity;

public final class NearbySearchRequest extends bk<NearbySearchRequest, NearbySearchRequestBuilder> implements dh {
    private static volatile dp<NearbySearchRequest> parser;
    public static final NearbySearchRequest defaultInstance = new NearbySearchRequest();
    public int sessionToken;
    public int source;
    public Coordinates location;
    public PlaceMessageList suggestions;
    public long timestamp;
    public int startIndex;
    public int resultCount;
    public int sortOrder;
    public MapEntity entity;
    public int placeType;
    /**
     * Begins at 2 and is overwritten with 1 or 0 by id 2 of a, depending on whether arg is null.
     */
    private byte memoizedIsInitialized = 2;
    /**
     * All String fields start as empty strings rather than null, so a fresh request has empty text
     * for region, query, clientId, language, hint and requestId.
     */
    public String region = "";
    public String query = "";
    public String clientId = "";
    /**
     * Starts as the static dt.b value cast to ce<PlaceSuggestion>, so every new instance initially
     * refers to that same object.
     */
    public ce<PlaceSuggestion> placeTypes = (ce<PlaceSuggestion>) (ce) dt.b;
    public String language = "";
    public String hint = "";
    public String requestId = "";

    static {
        // defaultInstance is assigned earlier in textual order, so this puts a constructed object
        // into bk.ag_2.
        bk.ag_2.put(NearbySearchRequest.class, defaultInstance);
    }

    private NearbySearchRequest() {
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
                // Besides the strings, the array passes the verifier objects from
                // SuggestionSource, SortOrderConstants and PlaceType, plus PlaceSuggestion.class
                // for the element type of the list fields.
                result = new du(defaultInstance, "", new Object[]{"", "", "", "", SuggestionSource.getVerifier(), "", "", PlaceSuggestion.class, "", "", "", "", "", "", "", SortOrderConstants.getVerifier(), "", "", "", "", PlaceType.getVerifier()});
                break;
            case 3:
                result = new NearbySearchRequest();
                break;
            case 4:
                result = new NearbySearchRequestBuilder();
                break;
            case 5:
                return defaultInstance;
            case 6:
                // Volatile double-checked creation: only the first caller that finds the field
                // null under the class lock builds the bm, and later callers return it without
                // locking.
                dp<NearbySearchRequest> tmp = parser;
                result = tmp;
                if (tmp == null) {
                    synchronized (NearbySearchRequest.class) {
                        tmp = parser;
                        result = tmp;
                        if (tmp == null) {
                            NearbySearchRequest nearbySearchRequest = defaultInstance;
                            bm newParser = new bm<>(nearbySearchRequest);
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

    /** The default instance under the other name that callers use. */
    public static final NearbySearchRequest DEFAULT_INSTANCE = defaultInstance;
}
