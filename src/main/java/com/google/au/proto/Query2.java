/*
 * Holds four int fields and a tags value of type bz, plus a byte init flag set through its hook a.
 * The hook, keyed by method - 1, reads or stores that flag, or returns a du, a new Query2 or
 * QueryBuilder2, DEFAULT_INSTANCE, or a parser built on first call.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.bs;
import com.google.ag.bz;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Query2 extends bk<Query2, QueryBuilder2> implements dh {
    public static final Query2 DEFAULT_INSTANCE;
    private static volatile dp<Query2> PARSER;
    public int depth;
    public int height;
    public int kind;
    private byte memoizedIsInitialized = (byte) 2;
    /**
     * Every new Query2 starts with tags pointing at the single static bs.b, not a per-instance
     * object.
     */
    public bz tags = bs.b;
    public int width;

    static {
        DEFAULT_INSTANCE = new Query2();
        bk.ag_2.put(Query2.class, DEFAULT_INSTANCE);
    }

    private Query2() {
    }

    // Message hook: the first argument selects the requested operation.
    @Override
    protected final Object a(int method, Object arg) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                // Stores 1 for any non-null arg and 0 for null, replacing the initial 2.
                this.memoizedIsInitialized = arg != null ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                // Five strings, matching the five instance fields other than the flag.
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new Query2();
            case 4:
                return new QueryBuilder2();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Query2> parser = PARSER;
                if (parser == null) {
                    synchronized (Query2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new bm<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
