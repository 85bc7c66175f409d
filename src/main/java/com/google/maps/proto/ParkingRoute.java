/*
 * Defines a message with two ints, two booleans, a TransitSearchRequest geometry_ and a ce list of
 * ParkingRouteStep entries. A shared default instance is built in the static block, passed with
 * its class to ag_2.put and aliased as DEFAULT_INSTANCE. a(int, Object) maps each method number to
 * one result, including a parser made on first use.
 */
package com.google.maps.proto;

public final class ParkingRoute
        extends com.google.ag.bk<ParkingRoute, ParkingRouteBuilder>
        implements com.google.ag.dh {
    public static final ParkingRoute defaultInstance;
    private static volatile com.google.ag.dp<ParkingRoute> parser;
    private byte memoizedIsInitialized;
    private ParkingRoute() {

        // Starts at 2, so method 1 reports 2 until method 2 replaces it with 1 or 0.
        this.memoizedIsInitialized = 2;
        // steps starts as the shared dt.b reference, cast through raw ce, so a new route is never
        // created with a null list.
        this.steps = (com.google.ag.ce<ParkingRouteStep>) (com.google.ag.ce) com.google.ag.dt.b;
    }

    // The message runtime selects the requested operation by index.
    @Override
    protected final Object a(
            int method, Object arg0) {
        int i = method - 1;
        if (method != 0) {
            switch (i) {
                case 0:
                    return this.memoizedIsInitialized;
                case 1:
                    this.memoizedIsInitialized = arg0 != null ? (byte) 1 : (byte) 0;
                    return null;
                case 2:
                    // The last array entry, ParkingRouteStep.class, is the element type of steps.
                    return new com.google.ag.du(
                            defaultInstance,
                            "",
                            new Object[]{
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    ParkingRouteStep.class,
                            });
                case 3:
                    return new ParkingRoute();
                case 4:
                    return new ParkingRouteBuilder();
                case 5:
                    return defaultInstance;
                case 6:
                    // The lock is taken only while parser is still null, and the re-read inside it
                    // keeps one parser across racing threads.
                    com.google.ag.dp<ParkingRoute> presos =
                            parser;
                    if (presos == null) {
                        synchronized (ParkingRoute.class) {
                            presos = parser;
                            if (presos == null) {
                                presos =
                                        new com.google.ag.bm<>(
                                                defaultInstance);
                                parser = presos;
                            }
                        }
                    }
                    return presos;
                default:
                    throw new UnsupportedOperationException();
            }
        }
        throw null;
    }

    static {
        ParkingRoute parkingroute = new ParkingRoute();
        // This must be assigned before DEFAULT_INSTANCE, declared at the end of the class, copies
        // it. Static initializers run in textual order, so that declaration must stay below this
        // block.
        defaultInstance = parkingroute;
        ag_2.put(
                ParkingRoute.class,
                parkingroute);
    }
    public int bitField;
    public int count_;
    public boolean hasDuration_;
    public boolean preferred_;
    public TransitSearchRequest geometry_;
    public com.google.ag.ce<ParkingRouteStep> steps;

    /** The default instance under the other name that callers use. */
    public static final ParkingRoute DEFAULT_INSTANCE = defaultInstance;
}
