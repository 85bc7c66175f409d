/*
 * Message type carrying a priority and a request id, with priority starting at 5 in
 * DEFAULT_INSTANCE and in each new instance. a(int, Object) maps operation codes to a status byte,
 * a com.google.ag.du, instances, RouteRequestBuilder6 and a cached com.google.ag.bm.
 */
package com.google.au.proto;

public final class RouteRequest6 extends com.google.ag.bk
        <RouteRequest6, RouteRequestBuilder6> implements com.google.ag.dh {
    public static final RouteRequest6 DEFAULT_INSTANCE = new RouteRequest6();
    private static volatile com.google.ag.dp<RouteRequest6> parser;
    public int priority;
    public int requestId;



    static {
        com.google.ag.bk.ag_2.put(RouteRequest6.class, DEFAULT_INSTANCE);
    }

    private RouteRequest6() {
        // requestId keeps Java's default 0; only priority is raised, so an untouched instance
        // reads priority 5.
        priority = 5;
    }
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        com.google.ag.dp<RouteRequest6> result;
        int bitField0 = 1;
        if (methodToInvoke == 0) {
            throw null;
        }
        // After subtracting one, code 7 reaches the parser case, and code 8 or any negative code
        // falls through to UnsupportedOperationException; code 0 never gets this far.
        switch (methodToInvoke - bitField0) {
            case 0:
                return (byte) bitField0;
            case 1:
                return null;
            case 2:
                Object newMessageInfo_objects0[] = {"", ""};
                return new com.google.ag.du(DEFAULT_INSTANCE, "", newMessageInfo_objects0);
            case 3:
                return new RouteRequest6();
            case 4:
                return new RouteRequestBuilder6();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                if ((result = parser) == null) {
                    synchronized (RouteRequest6.class) {
                        if ((result = parser) == null) {
                            result = new com.google.ag.bm<RouteRequest6>(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
