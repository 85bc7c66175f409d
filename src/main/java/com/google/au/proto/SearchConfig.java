/*
 * Holds an enabled flag, a result limit, a style, a score threshold and a ce list of strings as a
 * bk message type. At class load the default is stored in bk.ag_2, and a(int, Object) dispatches
 * on a number to return a flag byte, null, a du, new instances, builders, the default or a lazily
 * created parser.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class SearchConfig extends bk<SearchConfig, SearchConfigBuilder> implements dh {
    private static volatile dp<SearchConfig> PARSER;
    public static final SearchConfig DEFAULT_INSTANCE = new SearchConfig();
    public boolean enabled;
    public int maxResults;
    public int style = 3;
    /**
     * New instances start at 0.7 and style at 3; enabled and maxResults keep their Java zero
     * values.
     */
    public float scoreThreshold = 0.7f;
    /**
     * Begins as the static dt.b cast through raw ce, so each new instance starts with that same
     * object.
     */
    public ce<String> tags = (ce<String>) (ce) dt.b;

    static {
        // Placed after the DEFAULT_INSTANCE initializer so the registered value is not null.
        bk.ag_2.put(SearchConfig.class, DEFAULT_INSTANCE);
    }

    private SearchConfig() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object result;

        // Method 0 throws a NullPointerException; 1 to 7 map to cases 0 to 6, and higher numbers
        // throw UnsupportedOperationException.
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                Object[] fields = new Object[]{"", "", "", "", ""};
                result = new du(DEFAULT_INSTANCE, "", fields);
                break;
            case 3:
                result = new SearchConfig();
                break;
            case 4:
                result = new SearchConfigBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Double-checked locking on the class object ensures concurrent first calls return
                // one bm.
                dp<SearchConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (SearchConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            bm newParser = new bm<>(DEFAULT_INSTANCE);
                            parser = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                result = parser;
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;

    }
}
