/*
 * Carries a name, a Marker geometry, a UserActionEvent location and a flags word. It also records
 * a memoized initialization byte that a reads and writes. The static block registers
 * DEFAULT_INSTANCE, and a returns instances, builders, that default instance or one shared parser.
 */
package com.google.maps.fuel;

public final class RouteRequest2 extends com.google.ag.bk<RouteRequest2, RouteRequestBuilder2>
        implements com.google.ag.dh {
    private static volatile com.google.ag.dp<RouteRequest2> parser;
    public static final RouteRequest2 DEFAULT_INSTANCE = new RouteRequest2();

    public int flags;
    public com.google.maps.entity.Marker geometry;
    public com.google.maps.proto.UserActionEvent location;
    /**
     * Holds 2 until method 2 first runs; after that it is 0 or 1 depending on whether that call's
     * obj was null.
     */
    private byte memoizedIsInitialized = 2;
    public String name = "";

    static {
        com.google.ag.bk.ag_2.put(RouteRequest2.class, DEFAULT_INSTANCE);
    }

    private RouteRequest2() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        int initialized = 1;
        Object result;
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // Only null counts as 0; any non-null obj, whatever its type or value, records 1.
                // Repeated calls simply overwrite the previous value.
                if (obj == null) {
                    initialized = 0;
                }
                this.memoizedIsInitialized = (byte) initialized;
                return null;
            case 2:
                // Method 3 builds a du from DEFAULT_INSTANCE and a four-entry array and returns it
                // through result rather than returning it directly.
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
                break;
            case 3:
                return new RouteRequest2();
            case 4:
                result = new RouteRequestBuilder2();
                break;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Object currentParser = parser;
                if (currentParser == null) {
                    // Without the second read under the lock, two threads could each create a bm
                    // and return different parser objects.
                    synchronized (RouteRequest2.class) {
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
