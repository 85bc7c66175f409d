/*
 * Declares a bk subclass holding an Attribution, a Preference3, a SearchMetadata and a bitField;
 * a(int, Object) returns, for codes 1 to 7, a boxed byte 1, null, a four-entry du, a new
 * SearchResponse2, a SearchResponseBuilder2, DEFAULT_INSTANCE and the cached bm, and throws for
 * any other code.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.du;

public final class SearchResponse2 extends bk<SearchResponse2, SearchResponseBuilder2> implements com.google.ag.dh {
    public static final SearchResponse2 DEFAULT_INSTANCE = new SearchResponse2();

    private static volatile com.google.ag.dp<SearchResponse2> PARSER;

    public Attribution attribution;
    public Preference3 preferences;
    public SearchMetadata metadata;
    public int bitField;

    /**
     * All three nested fields start null and bitField at 0.
     */
    private SearchResponse2() {}

    @Override
    protected final Object a(int i, Object obj) {
        if (i == 0) {
            // A code of 0 throws NullPointerException through throw null before reaching the
            // switch.
            throw null;
        }
        switch (i) {
            case 1:
                return (byte) 1;
            case 2:
                return null;
            case 3:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 4:
                return new SearchResponse2();
            case 5:
                return new SearchResponseBuilder2();
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                // Copying PARSER into a local means the fast path reads the volatile field only
                // once.
                com.google.ag.dp<SearchResponse2> parser = PARSER;
                if (parser == null) {
                    synchronized (SearchResponse2.class) {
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
        ag_2.put(SearchResponse2.class, DEFAULT_INSTANCE);
    }
}
