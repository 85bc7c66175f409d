/*
 * RouteSummary3 holds a PlaceInfo3, four strings and an int step count, and is built through
 * RouteSummaryBuilder3. Its method a subtracts one from the method number and switches on the
 * result. That gives a constant byte, a no-op, a du over a six-entry field table, a fresh instance
 * or builder, DEFAULT_INSTANCE, or the lazily created bm shared across threads.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.au.proto.PlaceInfo3;

public final class RouteSummary3 extends bk<RouteSummary3, RouteSummaryBuilder3> implements dh {
    private static volatile dp<RouteSummary3> parser;
    public static final RouteSummary3 DEFAULT_INSTANCE = new RouteSummary3();
    /**
     * A PlaceInfo3 reference that stays null until set.
     */
    public PlaceInfo3 duration;
    public String description = "";
    public String iconUrl = "";
    public String label = "";
    public String name = "";
    public int stepCount;

    static {
        // DEFAULT_INSTANCE is assigned above this block, so the map entry is never null.
        ag_2.put(RouteSummary3.class, DEFAULT_INSTANCE);
    }

    private RouteSummary3() {
    }

    // Generated-message operations, selected by ordinal.
    @Override
    protected final Object a(int method, Object arg) {
        Object result = null;
        int ordinal = method - 1;
        // Method 0 throws a NullPointerException through throw null; method 3 maps to ordinal 2,
        // the du case.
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
                // Six plain entries with no class or verifier, even though duration holds a
                // PlaceInfo3.
                Object[] fieldInfo = {"", "", "", "", "", ""};
                RouteSummary3 defaultInstance = DEFAULT_INSTANCE;
                result = new du(defaultInstance, "", fieldInfo);
                break;
            }
            case 3:
                result = new RouteSummary3();
                break;
            case 4:
                result = new RouteSummaryBuilder3();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = parser;
                // The double read, first unlocked and then under the class lock, means only the
                // first caller creates the bm.
                if (result == null) {
                    synchronized (RouteSummary3.class) {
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
