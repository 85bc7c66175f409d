/*
 * Carries a query, language and region, which all start empty, together with an int radius, a
 * Marker location and a flags word. It also keeps a memoized initialization byte. The du built for
 * method 3 receives the verifier from EnumDescriptorHolder, and a hands out instances, builders,
 * DEFAULT_INSTANCE and one shared parser.
 */
package com.google.maps.fuel;

public final class SearchRequest2 extends com.google.ag.bk<SearchRequest2, SearchRequestBuilder2>
        implements com.google.ag.dh {
    private static volatile com.google.ag.dp<SearchRequest2> parser;

    public static final SearchRequest2 DEFAULT_INSTANCE = new SearchRequest2();
    public int flags;
    public String language = "";
    public com.google.maps.entity.Marker location;
    /**
     * Stays 2 until method 2 runs. Afterwards it is 1 if that call passed a non-null obj and 0
     * otherwise.
     */
    private byte memoizedIsInitialized = 2;
    public String query = "";
    public int radius;
    public String region = "";

    static {
        com.google.ag.bk.ag_2.put(SearchRequest2.class, DEFAULT_INSTANCE);
    }

    private SearchRequest2() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        int initialized = 1;
        Object result;
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // For example, a(2, "x") followed by a(1, null) returns the byte 1, because only
                // the obj of the writing call matters.
                if (obj == null) {
                    initialized = 0;
                }
                this.memoizedIsInitialized = (byte) initialized;
                return null;
            case 2:
                // The fourth entry of this array is the verifier obtained from
                // com.google.maps.entity.EnumDescriptorHolder.
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", com.google.maps.entity.EnumDescriptorHolder.getVerifier(), "", "", ""});
                break;
            case 3:
                return new SearchRequest2();
            case 4:
                result = new SearchRequestBuilder2();
                break;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Object currentParser = parser;
                if (currentParser == null) {
                    // Rechecks parser under the class lock, so a single bm is stored even if
                    // several threads race on the first call.
                    synchronized (SearchRequest2.class) {
                        currentParser = parser;
                        if (currentParser == null) {
                            com.google.ag.bm newParser = new com.google.ag.bm(DEFAULT_INSTANCE);
                            parser = newParser;
                            currentParser = newParser;
                        }
                    }
                }
                return currentParser;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }
}
