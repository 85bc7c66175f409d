/*
 * Defines the Route2 message: int flags, a StepList step, a Timing extra, a long distance and a
 * list of OfflineRegionStatus annotations. StepList in turn holds the Step messages, so a route's
 * steps are reached through step. Its a method answers codes 1 to 7 and keeps a
 * memoizedIsInitialized byte.
 */
package com.google.maps.gmm.proto3;

public final class Route2 extends com.google.ag.bk<Route2, RouteBuilder2> implements com.google.ag.dh {
    public static final Route2 DEFAULT_INSTANCE = new Route2();
    private static volatile com.google.ag.dp<Route2> PARSER;
    public int flags;
    /**
     * Starts null, as does extra; neither field gets a default instance here.
     */
    public StepList step;
    public Timing extra;
    public long distance;
    private byte memoizedIsInitialized = 2;

    /**
     * Starts on the shared com.google.ag.dt.b object until reassigned; the field table names
     * OfflineRegionStatus.class.
     */
    public com.google.ag.ce<OfflineRegionStatus> annotations = (com.google.ag.ce) com.google.ag.dt.b;

    static {
        com.google.ag.bk.ag_2.put(Route2.class, DEFAULT_INSTANCE);
    }

    private Route2() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg0 != null ? (byte) 1 : 0;
                return null;
            case 2:
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", OfflineRegionStatus.class, "", ""});
            case 3:
                return new Route2();
            case 4:
                return new RouteBuilder2();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.ag.dp<Route2> bmVar = PARSER;
                if (bmVar == null) {
                    synchronized (Route2.class) {
                        bmVar = PARSER;
                        if (bmVar == null) {
                            bmVar = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            PARSER = bmVar;
                        }
                    }
                }
                return bmVar;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
