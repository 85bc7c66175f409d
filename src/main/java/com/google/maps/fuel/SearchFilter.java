/*
 * Defines a message type combining a nested PlaceDetails, a nested PlaceRestriction and two ints,
 * one of which starts at 1. The static default is registered in ag_2 at class load. The method a
 * answers numbered requests, and its descriptor carries the SortValues verifier, so one value is
 * checked against SortValues.mapValue.
 */
package com.google.maps.fuel;

public final class SearchFilter extends com.google.ag.bk<SearchFilter, SearchFilterBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<SearchFilter> PARSER;
    public static final SearchFilter DEFAULT_INSTANCE = new SearchFilter();
    /**
     * details and restriction are null until set, including on DEFAULT_INSTANCE.
     */
    public PlaceDetails details;
    public PlaceRestriction restriction;
    /**
     * The only field here with a nonzero start value, so even the default instance reports 1.
     */
    public int sortOrder = 1;
    public int sourceType;

    static {
        com.google.ag.bk.ag_2.put(SearchFilter.class, DEFAULT_INSTANCE);
    }

    private SearchFilter() {
    }

    @Override // com.google.ag.bk
    protected final Object a(int method, Object arg0) {
        Object ret = null;
        // Request 0 triggers a NullPointerException.
        if (method == 0) {
            throw null;
        }
        // Request 5 gives a new SearchFilterBuilder, 6 the shared default, 7 the shared PARSER;
        // other requests above 7 throw UnsupportedOperationException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The verifier object sits among the strings; it accepts only 0, 1 or 2, because
                // SortValues.mapValue returns 0 for anything else.
                Object[] objects = {"", "", "", SortValues.internalGetVerifier(), ""};
                return new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SearchFilter();
            case 4:
                return new SearchFilterBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // A single volatile read serves later calls; only the first callers synchronize
                // and recheck before creating the bm.
                com.google.ag.dp<SearchFilter> dpVar = PARSER;
                ret = dpVar;
                if (dpVar == null) {
                    synchronized (SearchFilter.class) {
                        com.google.ag.dp<SearchFilter> dpVar2 = PARSER;
                        ret = dpVar2;
                        if (dpVar2 == null) {
                            com.google.ag.bm bmVar = new com.google.ag.bm(DEFAULT_INSTANCE);
                            ret = bmVar;
                            PARSER = bmVar;
                        }
                    }
                }
                return ret;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
