/*
 * Holds a query string, an enabled flag, a safeSearch flag and a nested SearchOptions3, and
 * answers requests through the numbered dispatch method a. DEFAULT_INSTANCE is built during class
 * initialization and registered in ag_2. Case 3 builds further instances with the same starting
 * values.
 */
package com.google.au.proto;

public final class SearchRequest4 extends com.google.ag.bk<SearchRequest4, SearchRequestBuilder4> implements com.google.ag.dh
{
    private static volatile com.google.ag.dp<SearchRequest4> PARSER;

    public static final SearchRequest4 DEFAULT_INSTANCE = new SearchRequest4();

    static
    {
        ag_2.put(SearchRequest4.class, DEFAULT_INSTANCE);
    }

    public int bitField0_;
    public boolean enabled;
    public SearchOptions3 options;
    public String query;
    public boolean safeSearch;

    private SearchRequest4()
    {
        // query starts as an empty string rather than null, both flags start true, and options
        // starts null.
        this.query = "";
        this.enabled = true;
        this.safeSearch = true;
        return;
    }

    // Generated-message dispatch: the argument selects the operation (method - 1 is its ordinal).
    @Override
    protected final Object a(int method, Object arg)
    {
        Object result = null;
        // Method 0 throws a NullPointerException.
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                result = Byte.valueOf((byte) 1);
                break;
            case 1:
                break;
            case 2:
                result = new com.google.ag.du(SearchRequest4.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "" });
                break;
            case 3:
                result = new SearchRequest4();
                break;
            case 4:
                // Returns a new SearchRequestBuilder4, whose constructor passes DEFAULT_INSTANCE
                // to bl.
                result = new SearchRequestBuilder4();
                break;
            case 5:
                result = SearchRequest4.DEFAULT_INSTANCE;
                break;
            // Any method below 0 or above 7 lands here.
            default:
                throw new UnsupportedOperationException();
            case 6:
                // The fast path returns the existing bm; otherwise the class lock guards a single
                // creation.
                result = PARSER;
                if (result == null) {
                    synchronized (SearchRequest4.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm parser = new com.google.ag.bm<>(SearchRequest4.DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            }
        return result;
    }
}
