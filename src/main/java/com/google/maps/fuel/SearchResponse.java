/*
 * Message type holding an int flags field, a UserActionEvent header, a query string and a list of
 * ClientConfig values. Unlike its sibling types, it keeps a memoizedInitialized byte that cases 0
 * and 1 of the operation method a read and write. Class initialization stores DEFAULT_INSTANCE
 * through com.google.ag.bk.ag_2.put under SearchResponse.class. The other cases return new
 * instances, builders, the default instance or a lazily built parser.
 */
package com.google.maps.fuel;

public final class SearchResponse extends com.google.ag.bk<SearchResponse, SearchResponseBuilder> implements com.google.ag.dh {
    public static final SearchResponse DEFAULT_INSTANCE = new SearchResponse();
    private static volatile com.google.ag.dp<SearchResponse> PARSER;
    public int flags;
    public com.google.maps.proto.UserActionEvent header;
    /**
     * Holds 2 from construction until case 1 sets it: to 1 when that call's obj is non-null, and
     * to 0 when it is null.
     */
    private byte memoizedInitialized;
    public String query;
    public com.google.ag.ce<ClientConfig> results;

    static {
        com.google.ag.bk.ag_2.put(SearchResponse.class, DEFAULT_INSTANCE);
    }

    /**
     * The constructor sets the starting values itself instead of using field initializers; header
     * is left null.
     */
    private SearchResponse() {
        this.query = "";
        this.results = (com.google.ag.ce<ClientConfig>) (com.google.ag.ce) com.google.ag.dt.b;
        this.memoizedInitialized = 2;
    }

    // Generated message operations, selected by index.
    @Override
    protected final Object a(int i, Object obj) {
        Object obj2;
        Object obj3;
        Object obj4;
        SearchResponse searchResponse;
        int i2 = i - 1;
        if (i != 0) {
            switch (i2) {
                case 0:
                    // Index 1 returns the stored byte rather than a constant. For example, a new
                    // instance answers 2, and after a(2, x) with a non-null x it answers 1.
                    obj3 = Byte.valueOf(this.memoizedInitialized);
                    break;
                case 1:
                    // Only whether obj is null matters here; the object itself is never stored.
                    this.memoizedInitialized = obj != null ? (byte) 1 : 0;
                    obj3 = null;
                    break;
                case 2:
                    // ClientConfig.class is the only class entry, matching the element type of
                    // results.
                    Object[] objArr = {"", "", "", ClientConfig.class, ""};
                    searchResponse = DEFAULT_INSTANCE;
                    obj3 = new com.google.ag.du(searchResponse, "", objArr);
                    break;
                case 3:
                    obj2 = new SearchResponse();
                    return obj2;
                case 4:
                    obj2 = new SearchResponseBuilder();
                    return obj2;
                case 5:
                    obj2 = DEFAULT_INSTANCE;
                    return obj2;
                case 6:
                    // Lazily creates the shared parser.
                    obj4 = PARSER;
                    if (obj4 == null) {
                        synchronized (SearchResponse.class) {
                            obj4 = PARSER;
                            if (obj4 == null) {
                                com.google.ag.bm bmVar = new com.google.ag.bm(DEFAULT_INSTANCE);
                                PARSER = bmVar;
                                obj4 = bmVar;
                            }
                        }
                    }
                    return obj4;
                default:
                    throw new UnsupportedOperationException();
            }
            return obj3;
        }
        // Reached only when the index is 0, and throws NullPointerException.
        throw null;
    }
}
