/*
 * Declares a bk subclass gathering a SearchContext, a LocationSpec, ResultOptions, SearchExtras,
 * two QueryHint lists, a query string, a q token and a bitField. Its a(int, Object) maps codes 1
 * to 7 to a boxed byte 1, null, an eleven-entry du, a new SearchRequest3, a SearchRequestBuilder3,
 * DEFAULT_INSTANCE and the cached bm; other codes throw.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.du;

public final class SearchRequest3 extends bk<SearchRequest3, SearchRequestBuilder3> implements com.google.ag.dh {
    public static final SearchRequest3 DEFAULT_INSTANCE = new SearchRequest3();
    private static volatile com.google.ag.dp<SearchRequest3> PARSER;

    public SearchContext context;
    public LocationSpec location;
    /**
     * filters and hints each start from the static dt.b, cast unchecked to ce<QueryHint>.
     */
    public com.google.ag.ce<QueryHint> filters = (com.google.ag.ce) com.google.ag.dt.b;
    public ResultOptions options;
    public SearchExtras extras;
    public com.google.ag.ce<QueryHint> hints = (com.google.ag.ce) com.google.ag.dt.b;
    public String query;
    public com.google.ag.q token;
    public int bitField;

    /**
     * query starts empty and token as q.a; the nested message fields stay null.
     */
    private SearchRequest3() {
        this.query = "";
        this.token = com.google.ag.q.a;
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
                // QueryHint.class appears twice among the eleven entries, at positions 6 and 8.
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", QueryHint.class, "", QueryHint.class, "", "", ""});
            case 4:
                return new SearchRequest3();
            case 5:
                return new SearchRequestBuilder3();
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                com.google.ag.dp<SearchRequest3> parser = PARSER;
                if (parser == null) {
                    synchronized (SearchRequest3.class) {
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
        ag_2.put(SearchRequest3.class, DEFAULT_INSTANCE);
    }
}
