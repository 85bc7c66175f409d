/*
 * Holds a pair of float coordinates plus an int kind, served through the dispatch method a. That
 * method keeps a per-instance initialization byte that case 1 writes and case 0 reads. It also
 * returns message info, new instances, builders, the default instance and a parser created on
 * first use. DEFAULT_INSTANCE is registered in ag_2 at class load.
 */
package com.google.maps.rendering;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Vector2 extends bk<Vector2, Vector2Builder> implements dh {
    public static final Vector2 DEFAULT_INSTANCE = new Vector2();
    private static volatile dp<Vector2> PARSER;
    public int kind;
    /**
     * Begins at 2 and becomes 0 or 1 only through case 1.
     */
    private byte memoizedIsInitialized = (byte) 2;
    public float x;
    public float y;

    static {
        ag_2.put(Vector2.class, DEFAULT_INSTANCE);
    }

    private Vector2() {
    }

    // Message dispatch: initialization flag, message info, new instances, default instance or parser.
    @Override
    protected final Object a(int i, Object obj) {
        Object obj2;
        if (i == 0) {
            // An operation code of 0 throws NullPointerException by throw null; every other code
            // selects case i - 1.
            throw null;
        }
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // A non-null obj records 1 and null records 0; a(2, null) then a(1, null) yields
                // 0.
                this.memoizedIsInitialized = (byte) (obj != null ? 1 : 0);
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new Vector2();
            case 4:
                return new Vector2Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                obj2 = PARSER;
                // The second read happens under the class lock, so concurrent first calls assign
                // at most one bm, and later calls skip locking.
                if (obj2 == null) {
                    synchronized (Vector2.class) {
                        obj2 = PARSER;
                        if (obj2 == null) {
                            bm bmVar = new bm(DEFAULT_INSTANCE);
                            obj2 = bmVar;
                            PARSER = bmVar;
                        }
                    }
                }
                return obj2;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
