/*
 * Defines a message class with one public points field parameterised by EtaPoint; its default
 * instance is built and registered during class loading, and its dispatch method serves numbered
 * requests, creating the parser lazily the first time request 7 arrives.
 */
package com.google.maps.routing.model;

public final class RouteOverview extends com.google.ag.bk<RouteOverview, RouteOverviewBuilder> implements com.google.ag.dh {
    public static final RouteOverview DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<RouteOverview> PARSER;
    /**
     * Every new instance starts with the very same object, taken from that static field, not one
     * of its own.
     */
    public com.google.ag.ce<EtaPoint> points = (com.google.ag.ce) com.google.ag.dt.b;

    private RouteOverview() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is not valid and throws before any case is chosen.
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
                result = new RouteOverview();
                break;
            case 4:
                result = new RouteOverviewBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (RouteOverview.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<RouteOverview> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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

    static {
        // Class initialisation runs this once, so the builder's constructor, which reads
        // DEFAULT_INSTANCE, finds it already set; put then keys it by RouteOverview.class.
        RouteOverview instance = new RouteOverview();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(RouteOverview.class, instance);
    }
}
