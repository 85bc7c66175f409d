/*
 * Message type holding a public RouteExtraDetails reference and an int named flags, with its
 * default reachable through DEFAULT_INSTANCE or the alias defaultInstance. Method a answers
 * numbered requests from the bk base class with new RouteExtras or RouteExtrasBuilder objects, the
 * shared default, or a parser created lazily. The static block assigns both names one object
 * before storing it via bk.ag_2.
 */
package com.google.maps.proto.routing;

public final class RouteExtras extends com.google.ag.bk<RouteExtras, RouteExtrasBuilder> implements com.google.ag.dh {
    public static final RouteExtras DEFAULT_INSTANCE;
    public static final RouteExtras defaultInstance;
    private static volatile com.google.ag.dp<RouteExtras> PARSER;
    /**
     * Null until assigned; flags below likewise starts at 0, as neither has an initializer.
     */
    public com.google.maps.proto.routing.RouteExtraDetails extraDetails;
    public int flags;

    private RouteExtras() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 has no case; throw null raises a NullPointerException.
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
                result = new RouteExtras();
                break;
            case 4:
                result = new RouteExtrasBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (RouteExtras.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<RouteExtras> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            // Written while holding the class lock; the volatile field makes it
                            // visible to lock-free readers.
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
        RouteExtras instance = new RouteExtras();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(RouteExtras.class, instance);
    }
}
