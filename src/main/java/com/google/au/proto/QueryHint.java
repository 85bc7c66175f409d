/*
 * Declares a bk subclass with a string docid, a bitField, a q payload and a nested QueryText,
 * served through a(int, Object), whose codes 1 to 7 return a boxed byte 1, null, a four-entry du,
 * a new QueryHint, a new QueryHintBuilder, DEFAULT_INSTANCE and the cached bm; LocationSpec and
 * SearchRequest3 hold lists of it.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.du;

public final class QueryHint
        extends bk<QueryHint, QueryHintBuilder>
        implements com.google.ag.dh {
    public static final QueryHint DEFAULT_INSTANCE = new QueryHint();
    private static volatile com.google.ag.dp<QueryHint> PARSER;

    public String docid;
    public int bitField;
    public com.google.ag.q payload;
    public QueryText text;

    private QueryHint() {
        this.docid = "";
        // payload starts as the static q.a while text stays null, so callers must check text
        // before using it.
        this.payload = com.google.ag.q.a;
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
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 4:
                return new QueryHint();
            case 5:
                return new QueryHintBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                com.google.ag.dp<QueryHint> parser = PARSER;
                if (parser == null) {
                    synchronized (QueryHint.class) {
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
        // Runs after DEFAULT_INSTANCE is assigned, since static initializers execute in textual
        // order.
        ag_2.put(QueryHint.class, DEFAULT_INSTANCE);
    }
}
