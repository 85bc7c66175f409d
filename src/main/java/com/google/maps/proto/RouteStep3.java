/*
 * Defines RouteStep3, a message pairing a RedeemResponse location with a RouteSegment3 details
 * field and an int flags. Its method a answers indices 1 to 7 with the byte 1, null, a du over a
 * three-entry array, a new RouteStep3, a new RouteStepBuilder3, DEFAULT_INSTANCE, or a parser that
 * is created once and cached in PARSER.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.entity.RedeemResponse;

public final class RouteStep3 extends bk<RouteStep3, RouteStepBuilder3> implements dh {
    /**
     * Volatile, so the first unlocked read in the parser branch never sees a partly built parser.
     */
    private static volatile dp<RouteStep3> PARSER;
    public static final RouteStep3 DEFAULT_INSTANCE = new RouteStep3();
    public int flags;
    public RedeemResponse location;
    public RouteSegment3 details;

    static {
        // Static initializers run in order, so DEFAULT_INSTANCE is non-null when it is registered.
        bk.ag_2.put(RouteStep3.class, DEFAULT_INSTANCE);
    }

    private RouteStep3() {}

    // Message runtime hook: one result per operation index.
    @Override
    protected final Object a(int method, Object arg) {
        Object result = null;
        int caseIndex = method - 1;
        // Method 0 throws NullPointerException, and indices above 7 or below 0 throw
        // UnsupportedOperationException.
        if (method == 0) {
            throw null;
        }
        switch (caseIndex) {
            case 0: {
                result = (byte)(1);
                break;
            }
            case 1: {
                
                
                break;
            }
            case 2: {
                Object[] fields = new Object[]{"", "", ""};
                RouteStep3 defaultInstance = DEFAULT_INSTANCE;
                result = new du(defaultInstance,
                    "",
                    fields);
                break;
            }
            case 3: {
                result = new RouteStep3();
                break;
            }
            case 4: {
                result = new RouteStepBuilder3();
                break;
            }
            case 5: {
                result = DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                result = PARSER;
                if (result == null) {
                    synchronized (RouteStep3.class) {
                        // Re-read under the lock in case another thread stored a parser first.
                        result = PARSER;
                        if (result == null) {
                            bm parser = new bm(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return (Object)(result);
    }
}
