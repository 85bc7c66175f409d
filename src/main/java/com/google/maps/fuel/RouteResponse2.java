/*
 * Carries an origin, a destination, a count, a flags word and a steps collection of RouteLeg2,
 * together with a memoized initialization byte. The du built for method 3 receives the
 * ResponseStatus verifier and RouteLeg2.class. The parser is created on first request and then
 * shared.
 */
package com.google.maps.fuel;

public final class RouteResponse2 extends com.google.ag.bk<RouteResponse2, RouteResponseBuilder2>
        implements com.google.ag.dh {
    private static volatile com.google.ag.dp<RouteResponse2> parser;

    public static final RouteResponse2 DEFAULT_INSTANCE = new RouteResponse2();

    public int count;
    public String destination = "";
    public int flags;
    public String origin = "";
    private byte memoizedIsInitialized = 2;
    /**
     * Starts as the shared dt.b value; the cast goes through the raw ce type because dt.b is not
     * declared as ce<RouteLeg2>.
     */
    public com.google.ag.ce<RouteLeg2> steps = (com.google.ag.ce<RouteLeg2>) (com.google.ag.ce) com.google.ag.dt.b;

    static {
        com.google.ag.bk.ag_2.put(RouteResponse2.class, DEFAULT_INSTANCE);
    }

    private RouteResponse2() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        int initialized = 1;
        Object result;
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // Records 0 for a null obj and 1 otherwise; method 1 then returns that byte, or 2
                // if method 2 has not yet run.
                if (obj == null) {
                    initialized = 0;
                }
                this.memoizedIsInitialized = (byte) initialized;
                return null;
            case 2:
                // The ResponseStatus verifier placed in this array accepts only codes 0 to 3.
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", "", ResponseStatus.getVerifier(), "", RouteLeg2.class, "", ""});
                break;
            case 3:
                return new RouteResponse2();
            case 4:
                result = new RouteResponseBuilder2();
                break;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Object currentParser = parser;
                if (currentParser == null) {
                    // Double-checked locking on the class object; the volatile field makes the
                    // stored bm visible to threads that skip the lock.
                    synchronized (RouteResponse2.class) {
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
