/*
 * Holds flags and a complete flag, and answers numbered requests through one dispatch method. It
 * keeps no memo byte, so case 0 always reports 1 and case 1 leaves the instance untouched.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.dp;

public final class TileStatus extends bk<TileStatus, TileStatusBuilder> implements com.google.ag.dh {
    public static final TileStatus DEFAULT_INSTANCE = new TileStatus();
    private static volatile dp<TileStatus> PARSER;
    public int flags;
    public boolean complete;

    /**
     * Private, so new instances come only from DEFAULT_INSTANCE and case 3 below.
     */
    private TileStatus() {
    }

    static {
        ag_2.put(TileStatus.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object a(int methodId, Object arg) {
        Object result = null;
        // Ids map to cases one lower, so 1 to 7 pick cases 0 to 6; id 0 throws
        // NullPointerException as throwing null does.
        int index = methodId - 1;
        if (methodId == 0) {
            throw null;
        }
        switch (index) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                break;
            case 2:
                Object[] fields = { "", "" };
                TileStatus defaultInstance = DEFAULT_INSTANCE;
                result = new com.google.ag.du(defaultInstance,
                        "", fields);
                break;
            case 3:
                // Each call gives a fresh instance with flags 0 and complete false; only case 5
                // returns the shared default.
                result = new TileStatus();
                break;
            case 4:
                result = new TileStatusBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The recheck under the lock stops two threads that both saw null from each
                    // creating a PARSER.
                    synchronized (TileStatus.class) {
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
