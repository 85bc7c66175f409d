/*
 * Declares the RouteCoordinates message, which holds two lists of routing2 Coordinates,
 * allCoordinates and selectedCoordinates, plus a RouteMarkers reference that is null until set.
 * The a method sends numbered runtime requests to constructors, the default instance, and a lazily
 * created bm that all callers share through PARSER. The static block creates the default instance
 * once and puts it into bk.ag_2 keyed by RouteCoordinates.class.
 */
package com.google.maps.protos.routing;

public final class RouteCoordinates extends com.google.ag.bk<RouteCoordinates, RouteCoordinatesBuilder> implements com.google.ag.dh {
    public static final RouteCoordinates DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<RouteCoordinates> PARSER;
    /**
     * Both list fields start from the value in dt.b through an unchecked cast, not from a newly
     * allocated list.
     */
    public com.google.ag.ce<com.google.maps.routing2.Coordinates> allCoordinates = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.maps.protos.routing.RouteMarkers markers;
    public com.google.ag.ce<com.google.maps.routing2.Coordinates> selectedCoordinates = (com.google.ag.ce) com.google.ag.dt.b;

    private RouteCoordinates() {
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
                // Request 1 always returns the byte 1.
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new RouteCoordinates();
                break;
            case 4:
                result = new RouteCoordinatesBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Locking on the class and reading PARSER again lets only the first thread to
                    // arrive build the bm, and later threads reuse it.
                    synchronized (RouteCoordinates.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<RouteCoordinates> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        RouteCoordinates instance = new RouteCoordinates();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(RouteCoordinates.class, instance);
    }
}
