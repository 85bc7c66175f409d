/*
 * Holds an int kind, an ItemCollection and a byte init flag that its hook a reads in case 0 and
 * sets in case 1. Remaining cases, chosen by method - 1, return a du, a new Stop3 or StopBuilder3,
 * DEFAULT_INSTANCE, or the parser created once under the class lock.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.render.config.ItemCollection;

public final class Stop3 extends bk<Stop3, StopBuilder3> implements dh {
    public static final Stop3 DEFAULT_INSTANCE;
    private static volatile dp<Stop3> PARSER;
    /**
     * Initial 2 differs from both 1 and 0, the only values case 1 writes.
     */
    private byte memoizedIsInitialized = (byte) 2;
    public ItemCollection asType;
    public int kind;

    static {
        Stop3 defaultInstance = new Stop3();
        DEFAULT_INSTANCE = defaultInstance;
        bk.ag_2.put(Stop3.class, defaultInstance);
    }

    private Stop3() {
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
                // Example: a(2, this) stores 1; a(2, null) stores 0.
                this.memoizedIsInitialized = arg != null ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                Object[] objArr = new Object[]{"", ""};
                return new du(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new Stop3();
            case 4:
                return new StopBuilder3();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Copying into a local means the volatile field is read only once when it is
                // already set.
                dp<Stop3> parser = PARSER;
                if (parser == null) {
                    synchronized (Stop3.class) {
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
