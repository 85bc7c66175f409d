/*
 * StopList wraps a repeated list of Stop and is built through StopListBuilder2; TransitLeg3 holds
 * one in its stops field. Its method a subtracts one from the method number. The result returns a
 * constant byte, does nothing, builds a du whose table names Stop.class, creates an instance or
 * builder, returns DEFAULT_INSTANCE, or lazily creates the shared bm.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class StopList extends bk<StopList, StopListBuilder2> implements dh {
    private static volatile dp<StopList> parser;
    public static final StopList DEFAULT_INSTANCE = new StopList();
    /**
     * Every new instance starts with the same static dt.b object, cast through raw ce to ce<Stop>.
     */
    public ce<Stop> stops = (ce<Stop>) (ce) dt.b;

    static {
        // Runs after DEFAULT_INSTANCE is assigned, so no null is registered.
        ag_2.put(StopList.class, DEFAULT_INSTANCE);
    }

    private StopList() {
    }

    // Generated-message operations, selected by ordinal.
    @Override
    protected final Object a(int method, Object arg) {
        Object result = null;
        int ordinal = method - 1;
        // throw null raises a NullPointerException for method 0.
        if (method == 0) {
            throw null;
        }
        switch (ordinal) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                break;
            case 2: {
                // Stop.class matches the element type of stops.
                Object[] fieldInfo = {"", Stop.class};
                StopList defaultInstance = DEFAULT_INSTANCE;
                result = new du(defaultInstance, "", fieldInfo);
                break;
            }
            case 3:
                result = new StopList();
                break;
            case 4:
                result = new StopListBuilder2();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = parser;
                // Rechecked inside the lock so that only one bm is stored.
                if (result == null) {
                    synchronized (StopList.class) {
                        result = parser;
                        if (result == null) {
                            bm newParser = new bm<>(DEFAULT_INSTANCE);
                            result = newParser;
                            parser = newParser;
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
