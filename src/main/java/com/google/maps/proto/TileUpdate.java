/*
 * Holds flags, a nested TilePayload and a nested ListRecord, and answers numbered requests through
 * one dispatch method. A per-instance memo byte backs cases 0 and 1, and other cases return new
 * instances, builders, the shared default or a lazily made PARSER.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.dp;

public final class TileUpdate extends bk<TileUpdate, TileUpdateBuilder> implements com.google.ag.dh {
    public static final TileUpdate DEFAULT_INSTANCE = new TileUpdate();
    private static volatile dp<TileUpdate> PARSER;
    public int flags;
    /**
     * Starts at 2, which case 1 never writes, so a read before any store returns 2; afterwards it
     * holds 1 or 0.
     */
    private byte memoizedIsInitialized = 2;
    public TilePayload payload;
    public ListRecord metadata;

    private TileUpdate() {
    }

    static {
        // DEFAULT_INSTANCE is assigned above, before this block runs, so the registered value is
        // non-null.
        ag_2.put(TileUpdate.class, DEFAULT_INSTANCE);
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
                // Stores 1 for a non-null arg and 0 for null, on whichever instance receives the
                // call.
                this.memoizedIsInitialized = arg != null ? (byte) 1 : 0;
                result = null;
                break;
            case 2:
                Object[] fields = { "", "", "" };
                TileUpdate defaultInstance = DEFAULT_INSTANCE;
                result = new com.google.ag.du(defaultInstance,
                        "", fields);
                break;
            case 3:
                result = new TileUpdate();
                break;
            case 4:
                result = new TileUpdateBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Second read under the class lock makes sure only one PARSER is ever stored.
                    synchronized (TileUpdate.class) {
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
