/*
 * Holds a flags int and two double coordinates as a message type with one default instance, which
 * is created and registered under its class while the class loads. Everything else goes through
 * the numbered dispatch in a: operations 4 to 7 return a new instance, a new CoordinatePairBuilder
 * seeded with that default, the default itself, or one lazily built parser that all threads share.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class CoordinatePair extends bk<CoordinatePair, CoordinatePairBuilder> implements dh {
    /**
     * Null until operation 7 first runs; volatile so the unlocked read below sees a fully built
     * parser.
     */
    private static volatile dp<CoordinatePair> PARSER;
    public static final CoordinatePair defaultInstance;
    public int flags;
    public double latitude;
    public double longitude;

    static {
        // Runs before DEFAULT_INSTANCE at the end of the class is assigned, because static
        // initializers run in textual order, so that alias never sees null.
        defaultInstance = new CoordinatePair();
        ag_2.put(CoordinatePair.class, defaultInstance);
    }

    private CoordinatePair() {
    }

    // Performs the message operation selected by the given number.
    @Override
    protected final Object a(int operation, Object argument) {
        Object result = null;
        // Shifts to a zero-based index: operation 7 becomes case 6, and operation 1 becomes case
        // 0.
        int index = operation - 1;
        if (operation == 0) {
            // Throwing null raises NullPointerException, so operation 0 is rejected.
            throw null;
        }
        switch (index) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                break;
            case 2: {
                Object[] fieldInfo = {"", "", ""};
                CoordinatePair coordinatePair = defaultInstance;
                result = new du(coordinatePair, "", fieldInfo);
                break;
            }
            case 3:
                result = new CoordinatePair();
                break;
            case 4:
                result = new CoordinatePairBuilder();
                break;
            case 5:
                result = defaultInstance;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (CoordinatePair.class) {
                        result = PARSER;
                        if (result == null) {
                            bm parser = new bm<>(defaultInstance);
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

    /** The default instance under the other name that callers use. */
    public static final CoordinatePair DEFAULT_INSTANCE = defaultInstance;
}
