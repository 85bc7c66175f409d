/*
 * Message class with route-segment fields whose method a serves numbered requests. Request 1 gives
 * a fixed byte, 2 gives null and 3 gives a new com.google.ag.du. Requests 4 and 5 give a fresh
 * instance and a fresh builder. Request 6 gives the default instance and 7 a lazily built parser.
 * A static block creates the one default instance before any instance exists, and the builder type
 * is constructed from it.
 */
package com.google.maps.proto;

public final class RouteSegmentContext extends com.google.ag.bk<RouteSegmentContext, RouteSegmentContextBuilder> implements com.google.ag.dh {
    public static final RouteSegmentContext DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<RouteSegmentContext> PARSER;
    public int bitField;
    public Object categoryValue;
    /**
     * Every instance starts with deltas pointing at the one static value com.google.ag.dt.b, so
     * none allocates its own deltas container when created.
     */
    public com.google.ag.ce<Object> deltas = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.maps.proto.CoordinatePair offset;
    public int originValue;
    public com.google.maps.routing2.BinaryPayload polyline;
    public com.google.protobuf.ByteString routeToken;
    public int trafficValue;

    private RouteSegmentContext() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 has no case; throw null raises NullPointerException before the switch is
        // reached.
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
                result = new RouteSegmentContext();
                break;
            case 4:
                result = new RouteSegmentContextBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Fast path: after the first creation, this volatile read returns the cached
                // parser without taking the lock.
                result = PARSER;
                if (result == null) {
                    synchronized (RouteSegmentContext.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<RouteSegmentContext> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        RouteSegmentContext instance = new RouteSegmentContext();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(RouteSegmentContext.class, instance);
    }
}
