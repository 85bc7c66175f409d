/*
 * Declares a bk subclass grouping strings country, sessionId and locale with a nested Place2, a
 * nested Region and a bitField; a(int, Object) serves codes 1 to 7 with a boxed byte 1, null, a
 * six-entry du, a new SearchContext, a SearchContextBuilder, DEFAULT_INSTANCE and the cached bm.
 * SearchRequest3 holds one as context.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.du;

public final class SearchContext
        extends bk<SearchContext, SearchContextBuilder>
        implements com.google.ag.dh {
    public static final SearchContext DEFAULT_INSTANCE = new SearchContext();
    private static volatile com.google.ag.dp<SearchContext> PARSER;

    public String country;
    public String sessionId;
    public Place2 place;
    public Region region;
    public int bitField;
    public String locale;

    /**
     * Strings start empty; place and region stay null until set.
     */
    private SearchContext() {
        this.sessionId = "";
        this.country = "";
        this.locale = "";
    }

    @Override
    protected final Object a(int i, Object obj) {
        if (i == 0) {
            throw null;
        }
        switch (i) {
            case 1:
                return (byte) 1;
            case 2:
                return null;
            case 3:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 4:
                return new SearchContext();
            case 5:
                return new SearchContextBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                com.google.ag.dp<SearchContext> parser = PARSER;
                // Only a caller that finds PARSER null takes the lock; the re-read inside stops a
                // second bm from being stored.
                if (parser == null) {
                    synchronized (SearchContext.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
        throw new UnsupportedOperationException();
    }

    static {
        ag_2.put(SearchContext.class, DEFAULT_INSTANCE);
    }
}
