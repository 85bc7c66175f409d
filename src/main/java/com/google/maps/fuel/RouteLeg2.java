/*
 * Carries an id, a mode, a flags word, a RouteDetails timing and an untyped payload. Besides the
 * usual answers from a, it keeps a memoized initialization byte. The du built for method 3
 * receives RouteWaypoint2.class and RouteSummary4.class, and the parser is created once and then
 * shared.
 */
package com.google.maps.fuel;

import com.google.au.proto.RouteDetails;

public final class RouteLeg2 extends com.google.ag.bk<RouteLeg2, RouteLegBuilder2>
        implements com.google.ag.dh {
    private static volatile com.google.ag.dp<RouteLeg2> parser;

    public static final RouteLeg2 DEFAULT_INSTANCE = new RouteLeg2();
    public int flags;
    public String id = "";
    public int mode = 0;
    /**
     * Starts at 2, a value that method 2 never writes, so a 2 returned by method 1 shows that
     * nothing has been stored yet.
     */
    private byte memoizedIsInitialized = 2;
    public Object payload;
    public RouteDetails timing;

    static {
        com.google.ag.bk.ag_2.put(RouteLeg2.class, DEFAULT_INSTANCE);
    }

    private RouteLeg2() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        int initialized = 1;
        Object result;
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // A null obj stores 0 and any other obj stores 1. For example, a(2, null) followed
                // by a(1, null) returns the byte 0.
                if (obj == null) {
                    initialized = 0;
                }
                this.memoizedIsInitialized = (byte) initialized;
                return null;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", RouteWaypoint2.class, RouteSummary4.class, ""});
                break;
            case 3:
                return new RouteLeg2();
            case 4:
                result = new RouteLegBuilder2();
                break;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Object currentParser = parser;
                if (currentParser == null) {
                    // The lock plus the second read ensure that at most one bm is assigned to the
                    // volatile field, even under concurrent first calls.
                    synchronized (RouteLeg2.class) {
                        currentParser = parser;
                        if (currentParser == null) {
                            com.google.ag.bm newParser = new com.google.ag.bm(DEFAULT_INSTANCE);
                            parser = newParser;
                            currentParser = newParser;
                        }
                    }
                }
                return currentParser;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }
}
