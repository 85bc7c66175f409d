/*
 * Holds flags plus a value kept as Object beside an int valueCase, and answers numbered requests
 * through one dispatch method. It has no memo field, so case 0 always reports 1, while the
 * remaining cases hand out new instances, builders, the default and a lazily made PARSER.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.dp;

public final class TilePayload extends bk<TilePayload, TilePayloadBuilder> implements com.google.ag.dh {
    public static final TilePayload DEFAULT_INSTANCE = new TilePayload();
    private static volatile dp<TilePayload> PARSER;
    /**
     * Starts at 0 with value null in every new instance, the default one included, since the
     * constructor sets nothing.
     */
    public int valueCase = 0;
    public int flags;
    public Object value;

    private TilePayload() {
    }

    static {
        ag_2.put(TilePayload.class, DEFAULT_INSTANCE);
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
                // Fixed answer of 1; with no memo field to consult, case 1 below does nothing.
                result = (byte) 1;
                break;
            case 1:
                break;
            case 2:
                Object[] fields = { "", "", "" };
                TilePayload defaultInstance = DEFAULT_INSTANCE;
                result = new com.google.ag.du(defaultInstance,
                        "", fields);
                break;
            case 3:
                result = new TilePayload();
                break;
            case 4:
                result = new TilePayloadBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Lazy creation with double-checked locking; the volatile field makes the stored
                // PARSER visible to threads that skip the lock.
                result = PARSER;
                if (result == null) {
                    synchronized (TilePayload.class) {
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
