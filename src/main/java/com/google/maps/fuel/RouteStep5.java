/*
 * Defines a field-less message type served through a(int, Object). That method turns a request
 * number into a fixed answer: for requests 1 to 7 in order, the byte 1, null, a new du, a new
 * RouteStep5, a new RouteStep5Builder, the shared default instance and the shared parser.
 */
package com.google.maps.fuel;

public final class RouteStep5 extends com.google.ag.bk<RouteStep5, RouteStep5Builder> implements com.google.ag.dh {
    public static final RouteStep5 DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<RouteStep5> PARSER;

    private RouteStep5() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new RouteStep5();
                break;
            case 4:
                result = new RouteStep5Builder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (RouteStep5.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<RouteStep5> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            // Assigned only after the parser is fully built, so threads reading
                            // the volatile field outside the lock see a complete object.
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

    static {
        // RouteStep5Builder's constructor reads DEFAULT_INSTANCE, and reading it first triggers
        // this block, which assigns it exactly once.
        RouteStep5 instance = new RouteStep5();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(RouteStep5.class, instance);
    }
}
