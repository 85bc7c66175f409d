/*
 * Defines a type with two int fields, bitField0 and rerouteKind, both 0 on a new instance since
 * the constructor sets nothing. Loading the class creates DEFAULT_INSTANCE and registers it under
 * RouteRequestParams.class; after that, a answers requests 1 to 7 with objects tied to that
 * default. For example, request 5 returns a new RouteRequestParamsBuilder, whose constructor reads
 * the same default.
 */
package com.google.routes.proto;

public final class RouteRequestParams extends com.google.ag.bk<RouteRequestParams, RouteRequestParamsBuilder> implements com.google.ag.dh {
    public static final RouteRequestParams DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<RouteRequestParams> PARSER;
    public int bitField0;
    public int rerouteKind;

    private RouteRequestParams() {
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
                result = new RouteRequestParams();
                break;
            case 4:
                result = new RouteRequestParamsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Fast path: one volatile read into a local, returned as is once the parser
                // exists, with no locking.
                result = PARSER;
                if (result == null) {
                    synchronized (RouteRequestParams.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<RouteRequestParams> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Request 9, say, becomes case 8, which nothing handles, so
                // UnsupportedOperationException is thrown.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        RouteRequestParams instance = new RouteRequestParams();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(RouteRequestParams.class, instance);
    }
}
