/*
 * Declares a class with no instance fields and builds its one default instance in a static block,
 * which passes it to com.google.ag.bk.ag_2.put. The a method serves numbered requests: 4 makes a
 * new instance, 5 a new SearchCacheParametersBuilder, 6 returns the default instance, and 7
 * returns a parser that is built lazily and shared by all later callers.
 */
package com.google.protos.client.search;

public final class SearchCacheParameters extends com.google.ag.bk<SearchCacheParameters, SearchCacheParametersBuilder> implements com.google.ag.dh {
    public static final SearchCacheParameters DEFAULT_INSTANCE;
    /**
     * Marked volatile so that the unlocked read in the a method never sees a parser that is only
     * partly constructed.
     */
    private static volatile com.google.ag.dp<SearchCacheParameters> PARSER;

    private SearchCacheParameters() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // There is no case for request 0, and throw null surfaces it as a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // The subtraction shifts requests to zero-based cases; for example, request 7 becomes case
        // 6, and request 9 becomes case 8, which hits default.
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new SearchCacheParameters();
                break;
            case 4:
                result = new SearchCacheParametersBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // The first check lets later callers skip synchronization, and the second check,
                // made under the lock, keeps racing threads from creating two parsers.
                if (result == null) {
                    synchronized (SearchCacheParameters.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<SearchCacheParameters> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        // The private constructor is reached only here and in case 3.
        SearchCacheParameters instance = new SearchCacheParameters();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(SearchCacheParameters.class, instance);
    }
}
