/*
 * Message holding bitField0, a routeKey string, a list of SavedPlace legs, a PlaceList region and
 * a list of Trip2 trips, with one default instance created at class load and stored in ag_2. The a
 * method answers methodToInvoke with an initialized flag, message info naming SavedPlace and
 * Trip2, a new Route or RouteBuilder, the default instance, or a parser created once from the
 * default.
 */
package com.google.maps.proto;

public final class Route extends com.google.ag.bk<Route, RouteBuilder> implements com.google.ag.dh {
    @Override
    protected final Object a(int methodToInvoke, Object other) {
        Object result = null;
        int caseIndex = methodToInvoke - 1;
        if (methodToInvoke == 0) {
            throw null;
        }
        // 0 is-initialized, 1 set is-initialized, 2 message info, 3 new instance, 4 new builder, 5 default instance, 6 parser
        switch (caseIndex) {
            case 0:
                // Always 1; the fall-through into case 1 only reaches its break.
                result = (byte) 1;
            case 1:
                break;
            case 2:
                Object[] objects = new Object[] {
                        "",
                        "",
                        "",
                        "",
                        SavedPlace.class,
                        "",
                        Trip2.class
                };
                Route defaultInstance = Route.DEFAULT_INSTANCE;
                result = new com.google.ag.du(defaultInstance,  "", objects);
                break;
            case 3:
                result = new Route();
                break;
            case 4:
                result = new RouteBuilder();
                break;
            case 5:
                result = Route.DEFAULT_INSTANCE;
                break;
            case 6:
                result = Route.PARSER;
                if (result == null) {
                    synchronized (Route.class) {
                        result = Route.PARSER;
                        if (result == null) {
                            com.google.ag.bm newParser = new com.google.ag.bm<>(Route.DEFAULT_INSTANCE);
                            result = newParser;
                            Route.PARSER = newParser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    public int bitField0;

    public String routeKey = "";

    /**
     * Both list fields start out referring to the shared com.google.ag.dt.b object; casting
     * through the raw ce type lets that single object serve as a list of SavedPlace here and of
     * Trip2 below.
     */
    public com.google.ag.ce<SavedPlace> legs = (com.google.ag.ce<SavedPlace>) (com.google.ag.ce) com.google.ag.dt.b;

    /**
     * Starts null, unlike the string and list fields, which start non-null.
     */
    public PlaceList region;

    public com.google.ag.ce<Trip2> trips = (com.google.ag.ce<Trip2>) (com.google.ag.ce) com.google.ag.dt.b;

    private Route() {
    }

    public static final Route DEFAULT_INSTANCE;

    static {
        Route defaultInstance = new Route();
        DEFAULT_INSTANCE = defaultInstance;
        ag_2.put(Route.class, defaultInstance);
    }

    private static volatile com.google.ag.dp<Route> PARSER;
}
