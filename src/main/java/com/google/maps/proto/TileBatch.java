/*
 * Holds a list of TileEdit entries and answers numbered requests through one dispatch method.
 * Unlike the scalar-only messages it keeps a per-instance memo byte that case 0 reads and case 1
 * stores, and the array built in case 2 includes TileEdit.class.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.dp;

public final class TileBatch extends bk<TileBatch, TileBatchBuilder> implements com.google.ag.dh {
    public static final TileBatch DEFAULT_INSTANCE = new TileBatch();
    private static volatile dp<TileBatch> PARSER;
    public com.google.ag.ce<TileEdit> tiles;
    /**
     * Starts at 2, a value case 1 never writes, so a read before any store returns 2; after a
     * store it is only 1 or 0.
     */
    private byte memoizedIsInitialized = 2;

    private TileBatch() {
        // Starts tiles from the shared dt.b value, cast through the raw ce type so the generic
        // assignment compiles.
        this.tiles = (com.google.ag.ce<TileEdit>) (com.google.ag.ce) com.google.ag.dt.b;
    }

    static {
        ag_2.put(TileBatch.class, DEFAULT_INSTANCE);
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
                // A non-null arg stores 1 and a null arg stores 0; the store lands on whichever
                // instance is called, the default one included.
                this.memoizedIsInitialized = arg != null ? (byte) 1 : 0;
                result = null;
                break;
            case 2:
                Object[] fields = { "", TileEdit.class };
                TileBatch defaultInstance = DEFAULT_INSTANCE;
                result = new com.google.ag.du(defaultInstance,
                        "", fields);
                break;
            case 3:
                result = new TileBatch();
                break;
            case 4:
                result = new TileBatchBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (TileBatch.class) {
                        result = PARSER;
                        if (result == null) {
                            // Built once from DEFAULT_INSTANCE and published through the volatile
                            // field, so later callers skip the lock.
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
