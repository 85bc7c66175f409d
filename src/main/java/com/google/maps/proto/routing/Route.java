/*
 * Message type with public fields for an avoidance flag, an int named bitField0, a RouteLabel, a
 * TravelModeInfo and a TripInfo from another package. Method a serves numbered requests from the
 * bk base class, returning fresh Route or RouteBuilder objects, the shared default, or a parser
 * created on first use. The static block sets DEFAULT_INSTANCE before storing it via bk.ag_2.
 */
package com.google.maps.proto.routing;

public final class Route extends com.google.ag.bk<Route, RouteBuilder> implements com.google.ag.dh {
    public static final Route DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Route> PARSER;
    /**
     * This and the four fields below have no initializers, so they start at false, 0 and null for
     * the three message references.
     */
    public boolean avoidance;
    public int bitField0;
    public com.google.maps.proto.routing.RouteLabel label;
    public com.google.maps.proto.routing.TravelModeInfo travelModeInfo;
    public com.google.maps.routing2.TripInfo tripInfo;

    private Route() {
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
                result = new Route();
                break;
            case 4:
                result = new RouteBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // First read outside the lock; once PARSER is set, later calls return it without
                // synchronizing.
                result = PARSER;
                if (result == null) {
                    synchronized (Route.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Route> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        Route instance = new Route();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(Route.class, instance);
    }
}
