/*
 * Holds five boolean options (allowCache, allowFuzzy, allowPaging, allowSpelling and allowSuggest)
 * plus bitField0_, and answers requests through the numbered dispatch method a. Class
 * initialization creates DEFAULT_INSTANCE and places it in ag_2. SearchRequest4 refers to this
 * type through its options field.
 */
package com.google.au.proto;

public final class SearchOptions3 extends com.google.ag.bk<SearchOptions3, SearchOptionsBuilder3> implements com.google.ag.dh
{
    private static volatile com.google.ag.dp<SearchOptions3> PARSER;

    public static final SearchOptions3 DEFAULT_INSTANCE = new SearchOptions3();

    static
    {
        ag_2.put(SearchOptions3.class, DEFAULT_INSTANCE);
    }

    public int bitField0_;
    public boolean allowCache;
    public boolean allowFuzzy;
    public boolean allowPaging;
    public boolean allowSpelling;
    public boolean allowSuggest;

    private SearchOptions3()
    {
        // All five options start false.
        return;
    }

    // Generated-message dispatch: the argument selects the operation (method - 1 is its ordinal).
    @Override
    protected final Object a(int method, Object arg)
    {
        Object result = null;
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                // Case 0 always answers Byte 1, and arg is not read.
                result = Byte.valueOf((byte) 1);
                break;
            // Case 1 does nothing and returns null.
            case 1:
                break;
            case 2:
                result = new com.google.ag.du(SearchOptions3.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "", "" });
                break;
            case 3:
                // Returns a fresh instance, unlike case 5, which returns the shared
                // DEFAULT_INSTANCE.
                result = new SearchOptions3();
                break;
            case 4:
                result = new SearchOptionsBuilder3();
                break;
            case 5:
                result = SearchOptions3.DEFAULT_INSTANCE;
                break;
            default:
                throw new UnsupportedOperationException();
            case 6:
                // The volatile PARSER is read without locking. Creation happens under the class
                // lock after a second check, so concurrent first calls share one bm.
                result = PARSER;
                if (result == null) {
                    synchronized (SearchOptions3.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm parser = new com.google.ag.bm<>(SearchOptions3.DEFAULT_INSTANCE);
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
