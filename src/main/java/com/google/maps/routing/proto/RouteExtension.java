/*
 * Defines a message type with two int fields and a LegendProto reference, answering numbered
 * runtime requests in method a. All shared state is static: DEFAULT_INSTANCE, set once at class
 * load and used by the builder, case 2, case 5 and the parser, and PARSER, filled on first demand
 * under double-checked locking. Every other case builds a new object per call.
 */
package com.google.maps.routing.proto;

public final class RouteExtension extends com.google.ag.bk<RouteExtension, RouteExtensionBuilder> implements com.google.ag.dh {
    public static final RouteExtension DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<RouteExtension> PARSER;
    /**
     * As constructed, category and flags are 0 and style is null, both on DEFAULT_INSTANCE and on
     * messages from case 3.
     */
    public int category;
    public int flags;
    public com.google.maps.routing.directions.LegendProto style;

    private RouteExtension() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is not part of the numbering, so it ends in a NullPointerException via throw
        // null.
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
                result = new RouteExtension();
                break;
            case 4:
                result = new RouteExtensionBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The lock and second read of PARSER make sure only one bm is ever assigned,
                    // even when several threads ask at once.
                    synchronized (RouteExtension.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<RouteExtension> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        RouteExtension instance = new RouteExtension();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(RouteExtension.class, instance);
    }
}
