/*
 * Holds arrival and departure stop and time ints, plus several com.google.ag.bz, com.google.ag.q
 * and com.google.ag.by fields such as lineName, headsign and vehicleType. The static block creates
 * and registers DEFAULT_INSTANCE, which TransitDetailsBuilder starts from. a(int, Object) caches
 * memoizedIsInitialized through operations 1 and 2. It returns a new instance, a builder or the
 * default, and builds PARSER at most once.
 */
package com.google.maps.rendering;

public final class TransitDetails extends com.google.ag.bk<TransitDetails, TransitDetailsBuilder> implements com.google.ag.dh {
    public static final TransitDetails DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TransitDetails> PARSER;
    public int arrivalStop;
    /**
     * arrivalTime and departureTime start at -1, while arrivalStop and departureStop start at 0
     * because they have no initializer.
     */
    public int arrivalTime = -1;
    /**
     * Every bz field here starts as the same shared com.google.ag.bs.b object, and every q field
     * starts as com.google.ag.q.a.
     */
    public com.google.ag.bz agencyName = com.google.ag.bs.b;
    public com.google.ag.bz color = com.google.ag.bs.b;
    public com.google.ag.q headsign = com.google.ag.q.a;
    public com.google.ag.bz lineName = com.google.ag.bs.b;
    private byte memoizedIsInitialized = 2;
    public int departureStop;
    public int departureTime = -1;
    public com.google.ag.bz shortName = com.google.ag.bs.b;
    public com.google.ag.q textColor = com.google.ag.q.a;
    public com.google.ag.q tripId = com.google.ag.q.a;
    public com.google.ag.bz url = com.google.ag.bs.b;
    /**
     * vehicleType is the only com.google.ag.by field, and it starts as com.google.ag.bh.b.
     */
    public com.google.ag.by vehicleType = com.google.ag.bh.b;

    static {
        TransitDetails transitDetails = new TransitDetails();
        DEFAULT_INSTANCE = transitDetails;
        com.google.ag.bk.ag_2.put(TransitDetails.class, transitDetails);
    }

    private TransitDetails() {
    }

    // Generated message operations, selected by index.
    @Override
    protected final Object a(int method, Object arg) {
        Object result;
        int index = method - 1;
        if (method != 0) {
            switch (index) {
                case 0:
                    return Byte.valueOf(this.memoizedIsInitialized);
                case 1:
                    // Writes only 0 or 1, so the initial 2 is seen only before this operation
                    // first runs.
                    this.memoizedIsInitialized = (byte) (arg != null ? 1 : 0);
                    return null;
                case 2:
                    // Unlike the arrays in RouteLegs and RouteStep2, this array carries no class
                    // objects, only string entries.
                    return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", ""});
                case 3:
                    return new TransitDetails();
                case 4:
                    return new TransitDetailsBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    result = PARSER;
                    if (result == null) {
                        synchronized (TransitDetails.class) {
                            result = PARSER;
                            if (result == null) {
                                com.google.ag.bm parser = new com.google.ag.bm(DEFAULT_INSTANCE);
                                result = parser;
                                PARSER = parser;
                            }
                        }
                    }
                    return result;
                default:
                    throw new UnsupportedOperationException();
            }
        } else {
            throw null;
        }
    }
}
