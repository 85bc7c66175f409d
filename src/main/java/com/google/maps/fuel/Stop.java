/*
 * Stop holds a string label and two ints, lat and lng, and is built through StopBuilder. Segment
 * and StopList both refer to it. Its method a dispatches on the method number minus one. For
 * ordinal 2 it passes RouteMode's verifier into the du field table. The remaining ordinals match
 * the other message types.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Stop extends bk<Stop, StopBuilder> implements dh {
    /**
     * Set once under the class lock by ordinal 6.
     */
    private static volatile dp<Stop> parser;
    public static final Stop DEFAULT_INSTANCE = new Stop();
    public String label = "";
    public int lat;
    public int lng;

    static {
        // DEFAULT_INSTANCE is assigned before this runs, so ag_2 gets a real instance.
        ag_2.put(Stop.class, DEFAULT_INSTANCE);
    }

    private Stop() {
    }

    // Generated-message operations, selected by ordinal.
    @Override
    protected final Object a(int method, Object arg) {
        Object result = null;
        int ordinal = method - 1;
        // Method 0 throws a NullPointerException through throw null.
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
                // The fourth entry is RouteMode's verifier, which accepts only 0, 1 and 2.
                Object[] fieldInfo = {"", "", "", RouteMode.getVerifier()};
                Stop defaultInstance = DEFAULT_INSTANCE;
                result = new du(defaultInstance, "", fieldInfo);
                break;
            }
            case 3:
                result = new Stop();
                break;
            case 4:
                result = new StopBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = parser;
                // Locked recheck, so racing first calls share one bm.
                if (result == null) {
                    synchronized (Stop.class) {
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
