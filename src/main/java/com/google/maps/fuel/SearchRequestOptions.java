/*
 * Holds search settings: a signature, an origin, a time of day, travel mode, sort order, result
 * and page limits, a payload and a units code. The constructor fixes non-zero starting values for
 * the numeric settings, and the index-dispatched method a reads or records an initialization flag,
 * builds options or builders, returns the class-load default, or creates the shared parser once.
 */
package com.google.maps.fuel;

import com.google.maps.proto.UserActionEvent;
import com.google.maps.entity.CollaboratorType;
import com.google.maps.entity.Leg;
import com.google.maps.model.entity.SearchSortOrder;
import com.google.maps.model.entity.SearchTravelMode;

public final class SearchRequestOptions extends com.google.ag.bk<SearchRequestOptions, SearchRequestOptionsBuilder> implements com.google.ag.dh {
    private SearchRequestOptions() {
        this.signature = com.google.ag.q.a;
        // travelMode and sortOrder start at 1, maxResults and pageSize at 0x000a, which is 10, and
        // units at 2, so a fresh record already carries these values instead of zeros.
        this.travelMode = 1;
        this.sortOrder = 1;
        this.maxResults = 0x000a;
        this.payload = com.google.ag.q.a;
        this.pageSize = 0x000a;
        this.units = 2;
    }
    
    public static final SearchRequestOptions DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<SearchRequestOptions> PARSER;
    
    public int bitField0;
    public com.google.ag.q signature;
    public UserActionEvent origin;
    public Leg timeOfDay;
    public int travelMode;
    public int sortOrder;
    public int maxResults;
    public com.google.ag.q payload;
    public int pageSize;
    public int units;
    /**
     * Starts at 2; case 1 replaces it with 1 for a non-null argument, 0 for null.
     */
    private byte memoizedIsInitialized = 2;
    
    // Generated-message operations selected by index.
    @Override
    protected final Object a(int i, Object obj) {
        int i2 = 0;
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (obj != null) {
                    i2 = 1;
                }
                this.memoizedIsInitialized = i2 != 0 ? (byte) 1 : (byte) i2;
                return null;
            case 2:
                // Thirteen entries, three of them verifier objects from SearchTravelMode,
                // SearchSortOrder and CollaboratorType, which sit at positions 3, 5 and 11
                // counting from 0.
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", SearchTravelMode.verifier(), "", SearchSortOrder.verifier(), "", "", "", "", "", CollaboratorType.verifier(), ""});
            case 3:
                return new SearchRequestOptions();
            case 4:
                return new SearchRequestOptionsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Object parser = PARSER;
                if (parser == null) {
                    synchronized (SearchRequestOptions.class) {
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
        SearchRequestOptions searchRequestOptions = new SearchRequestOptions();
        DEFAULT_INSTANCE = searchRequestOptions;
        com.google.ag.bk.ag_2.put(SearchRequestOptions.class, searchRequestOptions);
    }
}
