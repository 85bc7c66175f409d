/*
 * Holds one route leg as an int legIndex and a nested Viewport. Its builder type is StepBuilder,
 * so case 4 of a returns a StepBuilder. The other cases return a Byte, null, a du, a new RouteLeg,
 * the registered default instance or a parser created once under the class lock.
 */
package com.google.maps.gmm.route;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class RouteLeg extends bk<RouteLeg, StepBuilder> implements dh {
    public static final RouteLeg DEFAULT_INSTANCE;
    private static volatile dp<RouteLeg> PARSER;
    /**
     * Both fields keep Java defaults until assigned: legIndex 0 and viewport null.
     */
    public int legIndex;
    public Viewport viewport;

    private RouteLeg() {
    }

    // Generated-message dispatch: returns the object for the requested operation code.
    @Override
    protected final Object a(int mn, Object arg1) {
        switch (mn - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"", ""};
                return new du(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new RouteLeg();
            case 4:
                return new StepBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<RouteLeg> p = PARSER;
                if (p == null) {
                    synchronized (RouteLeg.class) {
                        p = PARSER;
                        if (p == null) {
                            bm b = new bm(DEFAULT_INSTANCE);
                            p = b;
                            PARSER = b;
                        }
                    }
                }
                return p;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // The instance must exist before it is registered, and case 5 returns this same object on
        // every call.
        DEFAULT_INSTANCE = new RouteLeg();
        ag_2.put(RouteLeg.class, DEFAULT_INSTANCE);
    }
}
