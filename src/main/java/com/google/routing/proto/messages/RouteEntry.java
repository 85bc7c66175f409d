/*
 * Defines a type with one field, details, null on any new instance because the constructor sets
 * nothing. The static block registers a single DEFAULT_INSTANCE under RouteEntry.class, and a
 * serves numbered requests from it: for example request 6 yields case 5 and returns that default,
 * while request 4 yields case 3 and returns a new, separate RouteEntry.
 */
package com.google.routing.proto.messages;

public final class RouteEntry extends com.google.ag.bk<RouteEntry, RouteEntryBuilder> implements com.google.ag.dh {
    public static final RouteEntry DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<RouteEntry> PARSER;
    /**
     * Also null on DEFAULT_INSTANCE, since the default is made by the same constructor.
     */
    public com.google.au.proto.TransitRouteDetails details;

    private RouteEntry() {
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
                result = new RouteEntry();
                break;
            case 4:
                result = new RouteEntryBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (RouteEntry.class) {
                        result = PARSER;
                        if (result == null) {
                            // Reached by at most one thread, because the second null check runs
                            // under the lock.
                            com.google.ag.bm<RouteEntry> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        RouteEntry instance = new RouteEntry();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(RouteEntry.class, instance);
    }
}
