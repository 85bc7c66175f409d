/*
 * Holds one public int, travelMode, which starts at 0. Its static block makes a single instance,
 * publishes it under both DEFAULT_INSTANCE and defaultInstance, and registers it in bk.ag_2. The
 * dispatcher a then returns that default, fresh instances, RouteOptionsProtoBuilder objects tied
 * to it, or a parser made at most once.
 */
package com.google.maps.model.directions;

public final class RouteOptionsProto extends com.google.ag.bk<RouteOptionsProto, RouteOptionsProtoBuilder> implements com.google.ag.dh {
    public static final RouteOptionsProto DEFAULT_INSTANCE;
    /**
     * Points to the same object as DEFAULT_INSTANCE, so setting travelMode through either name
     * changes both.
     */
    public static final RouteOptionsProto defaultInstance;
    private static volatile com.google.ag.dp<RouteOptionsProto> PARSER;
    /**
     * A public int that takes any value on assignment; fresh instances start at 0.
     */
    public int travelMode;

    private RouteOptionsProto() {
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
                // Request 4 returns a new object from the private constructor, distinct from the
                // default.
                result = new RouteOptionsProto();
                break;
            case 4:
                result = new RouteOptionsProtoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The volatile field lets later callers skip the lock; the re-check inside the
                // lock stops a second parser from being stored.
                result = PARSER;
                if (result == null) {
                    synchronized (RouteOptionsProto.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<RouteOptionsProto> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        RouteOptionsProto instance = new RouteOptionsProto();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(RouteOptionsProto.class, instance);
    }
}
