/*
 * Declares a bk subclass with three strings, a boolean fuzzy and a bitField; a(int, Object)
 * answers codes 1 to 7 with a boxed byte 1, null, a five-entry du, a new QueryText, a new
 * QueryTextBuilder, DEFAULT_INSTANCE and a bm made once. QueryHint holds one in its text field.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.du;

public final class QueryText
        extends bk<QueryText, QueryTextBuilder>
        implements com.google.ag.dh {
    public static final QueryText DEFAULT_INSTANCE = new QueryText();
    private static volatile com.google.ag.dp<QueryText> PARSER;

    public String language;
    public boolean fuzzy;
    public String raw;
    public String normalized;
    public int bitField;

    /**
     * Empty strings replace null for language, raw and normalized; fuzzy keeps its false default.
     */
    private QueryText() {
        this.language = "";
        this.raw = "";
        this.normalized = "";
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
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 4:
                return new QueryText();
            case 5:
                return new QueryTextBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                com.google.ag.dp<QueryText> parser = PARSER;
                // Reading the volatile PARSER once into a local keeps the fast path to a single
                // volatile read.
                if (parser == null) {
                    synchronized (QueryText.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
        // Codes below 0 or above 7 land here.
        throw new UnsupportedOperationException();
    }

    static {
        ag_2.put(QueryText.class, DEFAULT_INSTANCE);
    }
}
