/*
 * Carries a SegmentInfo viewport, an origin, an options object, a page size and a list of string
 * tags. The static block builds one default instance, stores it in bk.ag_2 and later exposes it as
 * defaultInstance too. Method a serves runtime requests by index and creates the shared parser
 * only on first demand.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.geo.SegmentInfo;

public final class SearchRequest extends bk<SearchRequest, SearchRequestBuilder> implements dh {

    public static final SearchRequest DEFAULT_INSTANCE;
    private static volatile dp<SearchRequest> PARSER;
    public SegmentInfo viewport;
    public TypedLabel origin;
    public UserActionEvent options;
    public int pageSize;
    /**
     * Each new instance starts with tags referring to the one static dt.b value.
     */
    public ce<String> tags = (ce<String>) (ce) dt.b;
    /**
     * Case 0 returns this 2 until case 1 first records 1 for a non-null arg or 0 for null.
     */
    private byte initialized = 2;

    private SearchRequest() {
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
                Object[] objectArray = new Object[]{"", "", "", "", ""};
                return new du(DEFAULT_INSTANCE, "", objectArray);
            case 3:
                return new SearchRequest();
            case 4:
                return new SearchRequestBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:

                result = PARSER;
                if (result == null) {
                    synchronized (SearchRequest.class) {
                        result = PARSER;
                        if (result == null) {
                            result = new bm<SearchRequest>(DEFAULT_INSTANCE);
                            PARSER = (dp<SearchRequest>) result;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        SearchRequest searchRequest = new SearchRequest();
        DEFAULT_INSTANCE = searchRequest;
        bk.ag_2.put(SearchRequest.class, searchRequest);
    }

    /** The default instance under the other name that callers use. */
    public static final SearchRequest defaultInstance = DEFAULT_INSTANCE;
}
