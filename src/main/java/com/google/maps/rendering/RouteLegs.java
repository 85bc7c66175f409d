/*
 * Holds count and index ints, a payload value and two com.google.ag.ce fields: steps of RouteStep2
 * and notices of Warning. The static block creates and registers DEFAULT_INSTANCE, which
 * RouteLegsBuilder starts from. a(int, Object) tracks a per-instance memoizedIsInitialized byte
 * through operations 1 and 2. It returns a new instance, a builder or the default for operations 4
 * to 6, and creates PARSER once on the first request.
 */
package com.google.maps.rendering;

import com.google.maps.routing2.Warning;

public final class RouteLegs extends com.google.ag.bk<RouteLegs, RouteLegsBuilder> implements com.google.ag.dh {
    public static final RouteLegs DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<RouteLegs> PARSER;
    public int count;
    public int index;
    /**
     * notices and steps both start as the one shared com.google.ag.dt.b object, cast through raw
     * com.google.ag.ce to their element types.
     */
    public com.google.ag.ce<Warning> notices = (com.google.ag.ce<Warning>) (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ag.q payload = com.google.ag.q.a;
    private byte memoizedIsInitialized = 2;
    public com.google.ag.ce<RouteStep2> steps = (com.google.ag.ce<RouteStep2>) (com.google.ag.ce) com.google.ag.dt.b;

    static {
        RouteLegs routeLegs = new RouteLegs();
        DEFAULT_INSTANCE = routeLegs;
        com.google.ag.bk.ag_2.put(RouteLegs.class, routeLegs);
    }

    private RouteLegs() {
    }

    // Generated message operations, selected by index.
    @Override
    protected final Object a(int method, Object arg) {
        Object result;
        // Subtracting 1 shifts method numbers so that method 1 hits case 0; method 0 is handled by
        // the else branch instead.
        int operation = method - 1;
        if (method != 0) {
            switch (operation) {
                case 0:
                    return Byte.valueOf(this.memoizedIsInitialized);
                case 1:
                    this.memoizedIsInitialized = (byte) (arg != null ? 1 : 0);
                    return null;
                case 2:
                    // RouteStep2.class and Warning.class are the only class objects in this array,
                    // and they are the element types of steps and notices.
                    return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", "", RouteStep2.class, "", Warning.class, "", ""});
                case 3:
                    return new RouteLegs();
                case 4:
                    return new RouteLegsBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    result = PARSER;
                    if (result == null) {
                        synchronized (RouteLegs.class) {
                            result = PARSER;
                            if (result == null) {
                                com.google.ag.bm parser = new com.google.ag.bm(DEFAULT_INSTANCE);
                                result = parser;
                                PARSER = parser;
                            }
                        }
                    }
                    return result;
                default:
                    throw new UnsupportedOperationException();
            }
        } else {
            throw null;
        }
    }
}
