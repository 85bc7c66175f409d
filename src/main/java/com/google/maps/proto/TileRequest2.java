/*
 * Holds flags, a nested EditSummary and an int level, and answers numbered requests through one
 * dispatch method. The array built in case 2 includes EditAction.getVerifier(), and other cases
 * return new instances, builders, the shared default or a lazily made PARSER.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.dp;

public final class TileRequest2 extends bk<TileRequest2, TileRequestBuilder> implements com.google.ag.dh {
    public static final TileRequest2 DEFAULT_INSTANCE = new TileRequest2();
    private static volatile dp<TileRequest2> PARSER;
    public int flags;
    public EditSummary location;
    public int level;

    private TileRequest2() {
    }

    static {
        ag_2.put(TileRequest2.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object a(int methodId, Object arg) {
        Object result = null;
        int index = methodId - 1;
        if (methodId == 0) {
            // Id 0 throws NullPointerException because throwing null does; ids outside 1 to 7
            // reach default instead.
            throw null;
        }
        switch (index) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                break;
            case 2:
                // Rebuilt on each case 2 call; only the verifier entry comes from outside this
                // class.
                Object[] fields = { "", "", EditAction.getVerifier(), "" };
                TileRequest2 defaultInstance = DEFAULT_INSTANCE;
                result = new com.google.ag.du(defaultInstance,
                        "", fields);
                break;
            case 3:
                result = new TileRequest2();
                break;
            case 4:
                result = new TileRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // First unlocked read: once PARSER is set, every later call returns here without
                // synchronizing.
                result = PARSER;
                if (result == null) {
                    synchronized (TileRequest2.class) {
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
