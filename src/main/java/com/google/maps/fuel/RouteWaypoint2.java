/*
 * Carries a Viewport start, a PlaceId end and a flags word. Through a, it returns the byte 1, new
 * instances, RouteWaypointBuilder2 objects, the registered DEFAULT_INSTANCE, or one parser that is
 * created on demand and then shared.
 */
package com.google.maps.fuel;

public final class RouteWaypoint2 extends com.google.ag.bk<RouteWaypoint2, RouteWaypointBuilder2>
        implements com.google.ag.dh {
    private static volatile com.google.ag.dp<RouteWaypoint2> parser;
    public static final RouteWaypoint2 DEFAULT_INSTANCE = new RouteWaypoint2();

    public PlaceId end;
    public int flags;
    public Viewport start;

    static {
        // Runs after DEFAULT_INSTANCE is assigned because that field is declared above, so a
        // non-null value is put.
        com.google.ag.bk.ag_2.put(RouteWaypoint2.class, DEFAULT_INSTANCE);
    }

    private RouteWaypoint2() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        Object result;
        // Method 3 lands on case 2 and returns a du over DEFAULT_INSTANCE and a three-entry array;
        // method 5 lands on case 4 and returns a new builder.
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
                break;
            case 3:
                return new RouteWaypoint2();
            case 4:
                result = new RouteWaypointBuilder2();
                break;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Object currentParser = parser;
                if (currentParser == null) {
                    // The first caller to find parser null builds it under the lock, and every
                    // later caller reads the volatile field without locking.
                    synchronized (RouteWaypoint2.class) {
                        currentParser = parser;
                        if (currentParser == null) {
                            com.google.ag.bm newParser = new com.google.ag.bm(DEFAULT_INSTANCE);
                            parser = newParser;
                            currentParser = newParser;
                        }
                    }
                }
                return currentParser;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }
}
