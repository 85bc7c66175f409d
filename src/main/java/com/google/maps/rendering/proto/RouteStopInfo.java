/*
 * Declares a message type with no fields of its own. Its method a answers numbered requests with
 * new instances or builders, the single default instance, or one parser made on first use. The
 * static initializer builds that default instance and registers it under RouteStopInfo.class.
 */
package com.google.maps.rendering.proto;

public final class RouteStopInfo extends com.google.ag.bk<RouteStopInfo, RouteStopInfoBuilder> implements com.google.ag.dh {
    public static final RouteStopInfo DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<RouteStopInfo> PARSER;

    private RouteStopInfo() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // throw null makes request 0 a NullPointerException; other numbers outside 1 to 7 throw
        // UnsupportedOperationException.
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
                result = new RouteStopInfo();
                break;
            case 4:
                result = new RouteStopInfoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The unlocked read serves calls once the parser exists, and the locked re-read
                // makes threads racing on the first call share one parser.
                result = PARSER;
                if (result == null) {
                    synchronized (RouteStopInfo.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<RouteStopInfo> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        RouteStopInfo instance = new RouteStopInfo();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(RouteStopInfo.class, instance);
    }
}
