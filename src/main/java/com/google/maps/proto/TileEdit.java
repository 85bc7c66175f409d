/*
 * Holds an operation number, flags and a nested TileUpdate, and answers numbered requests through
 * one dispatch method. A per-instance memo byte backs cases 0 and 1, and the array built in case 2
 * includes OperationType's verifier, which accepts only 0, 1 and 2.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.dp;

public final class TileEdit extends bk<TileEdit, TileEditBuilder> implements com.google.ag.dh {
    public static final TileEdit DEFAULT_INSTANCE = new TileEdit();
    private static volatile dp<TileEdit> PARSER;
    public int kind;
    public int flags;
    /**
     * Starts at 2, which case 1 never writes, so the first read returns 2 until a store sets 1 or
     * 0.
     */
    private byte memoizedIsInitialized = 2;
    public TileUpdate update;

    private TileEdit() {
    }

    static {
        ag_2.put(TileEdit.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object a(int methodId, Object arg) {
        Object result = null;
        int index = methodId - 1;
        if (methodId == 0) {
            throw null;
        }
        switch (index) {
            case 0:
                result = this.memoizedIsInitialized;
                break;
            case 1:
                // A non-null arg stores 1, a null one 0, and the case returns null either way.
                this.memoizedIsInitialized = arg != null ? (byte) 1 : 0;
                result = null;
                break;
            case 2:
                // OperationType.verifier() returns the same shared instance on every call, so
                // building this array repeatedly creates no new verifier.
                Object[] fields = { "", "", OperationType.verifier(), "" };
                TileEdit defaultInstance = DEFAULT_INSTANCE;
                result = new com.google.ag.du(defaultInstance,
                        "", fields);
                break;
            case 3:
                result = new TileEdit();
                break;
            case 4:
                result = new TileEditBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The second read inside the lock stops two threads that both saw null from
                    // each assigning a different PARSER.
                    synchronized (TileEdit.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }
}
