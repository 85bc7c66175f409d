/*
 * Holds an Object value with int kind, size and status, and serves numbered requests through a(n,
 * object) without an initialization flag. Besides strings, the du it builds gets the classes
 * QueryPayload, QueryContent and QueryBody and the verifier from Category.internalGetVerifier().
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Query
extends bk<Query, QueryBuilder>
implements dh {
    public static final Query DEFAULT_INSTANCE = new Query();
    public Object value;
    public int kind;
    public int size;
    /**
     * The explicit 0 is the value an int field takes by default, so removing the initializer would
     * change nothing.
     */
    public int status = 0;
    private static volatile dp<Query> PARSER;

    static {
        bk.ag_2.put(Query.class, DEFAULT_INSTANCE);
    }

    private Query() {
    }

    // Runs the generated-message operation selected by n.
    @Override
    protected final Object a(int n, Object object) {
        if (n == 0) {
            throw null;
        }
        switch (n - 1) {
            case 0: {
                // Always 1 for n = 1, with no flag stored.
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // The array has eight entries: three strings, the three classes, one more string
                // and the Category verifier last.
                Object[] objects = new Object[]{"", "", "", QueryPayload.class, QueryContent.class, QueryBody.class, "", Category.internalGetVerifier()};
                return new du(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new Query();
            }
            case 4: {
                return new QueryBuilder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                dp<Query> parser = PARSER;
                if (parser != null) return parser;
                synchronized (Query.class) {
                    parser = PARSER;
                    if (parser != null) return parser;
                    PARSER = parser = new bm(DEFAULT_INSTANCE);
                    return parser;
                }
            }
        }
        throw new UnsupportedOperationException();
    }
}
