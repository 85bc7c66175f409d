/*
 * Defines a message with an int flags_, a LatLngPoint2 location_ and two strings. A shared default
 * instance is built in the static block, passed with its class to ag_2.put and aliased as
 * DEFAULT_INSTANCE. a(int, Object) answers requests by method number and creates a parser once, on
 * first demand.
 */
package com.google.maps.proto;

public final class ParkingSpot
        extends com.google.ag.bk<ParkingSpot, ParkingSpotBuilder>
        implements com.google.ag.dh {
    public static final ParkingSpot defaultInstance;
    private static volatile com.google.ag.dp<ParkingSpot> parser;
    private ParkingSpot() {

    }

    // The message runtime selects the requested operation by index.
    @Override
    protected final Object a(
            int method,
            Object arg0) {
        int i = method - 1;
        if (method != 0) {
            switch (i) {
                case 0:
                    // Method 1 always returns 1 and method 2 ignores arg0, because no
                    // initialization byte is kept.
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return new com.google.ag.du(
                            defaultInstance,
                            "",
                            new Object[]{
                                    "",
                                    "",
                                    "",
                                    "",
                            });
                case 3:
                    return new ParkingSpot();
                case 4:
                    return new ParkingSpotBuilder();
                case 5:
                    return defaultInstance;
                case 6:
                    com.google.ag.dp<ParkingSpot> presos =
                            parser;
                    // An existing parser is returned without locking; otherwise the synchronized
                    // re-check creates it once and publishes it through the volatile field.
                    if (presos == null) {
                        synchronized (ParkingSpot.class) {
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
        ParkingSpot parkingspot = new ParkingSpot();
        // This must be assigned before DEFAULT_INSTANCE, declared at the end of the class, copies
        // it. Static initializers run in textual order, so that declaration must stay below this
        // block.
        defaultInstance = parkingspot;
        ag_2.put(
                ParkingSpot.class,
                parkingspot);
    }

    public int flags_;
    public LatLngPoint2 location_;
    /**
     * These initializers run on every construction, so even the default instance built in the
     * static block has empty strings here, while location_ stays null.
     */
    public String description_ = "";
    public String title_ = "";

    /** The default instance under the other name that callers use. */
    public static final ParkingSpot DEFAULT_INSTANCE = defaultInstance;
}
