/*
 * Defines TransitRouteDetails, a wide set of nested objects from several packages, many int
 * fields, a boolean, one string and several list fields. Its shared instance is reachable as both
 * DEFAULT_INSTANCE and defaultInstance. Its a method answers request codes 1 to 7 with a flag,
 * null, a du, a new instance, a builder, the shared instance or the lazily made PARSER.
 */
package com.google.maps.routing2;

public final class TransitRouteDetails extends com.google.ag.bk<TransitRouteDetails, TransitRouteDetailsBuilder> implements com.google.ag.dh {
    public static final TransitRouteDetails DEFAULT_INSTANCE;
    /**
     * Assigned the very same object as DEFAULT_INSTANCE in the static block, so either name may be
     * used and an identity comparison between them holds.
     */
    public static final TransitRouteDetails defaultInstance;
    private static volatile com.google.ag.dp<TransitRouteDetails> PARSER;
    public com.google.maps.routing2.Address2 address;
    public com.google.au.proto.TransitStopInfo arrival;
    public com.google.maps.model.directions.TransitStop arrivalStop;
    public int bitField;
    public int bitField0;
    public int color;
    public com.google.maps.routing2.Address2 departure;
    public com.google.maps.model.directions.TransitStop departureStop;
    public com.google.maps.routing2.Address2 endAddress;
    public com.google.maps.routing2.Address2 firstStop;
    public int flags;
    public com.google.maps.routing2.Address2 info;
    /**
     * Each list field starts as com.google.ag.dt.b instead of an object made per instance; some
     * are typed by element while others hold Object.
     */
    public com.google.ag.ce<Object> intermediateAddresses = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ag.ce<com.google.maps.routing2.Address2> intermediateStops = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.maps.routing2.Address2 lastStop;
    public com.google.maps.routing2.Leg leg;
    public int lineColor;
    public com.google.ag.ce<Object> lines = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.maps.routing2.LocationMessage locationMessage;
    public int numStops;
    /**
     * Typed as TransitRouteDetails itself, so instances can nest; it starts null, so constructing
     * one never builds another.
     */
    public com.google.maps.routing2.TransitRouteDetails origin;
    public int presenceBits;
    public com.google.maps.routing2.Address2 primaryStop;
    public com.google.ag.ce<Object> routeIds = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ag.ce<Object> segments = (com.google.ag.ce) com.google.ag.dt.b;
    public String shortName = "";
    public com.google.maps.routing2.Address2 startAddress;
    public int stepCount;
    public com.google.maps.proto.routing.RouteStep steps;
    public int stopDetailsIndex;
    public com.google.ag.ce<com.google.maps.api.directions.TransitStopSpan> stopSpans = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ag.ce<Object> stops = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ag.ce<com.google.maps.proto.routing.RouteStep> transfers = (com.google.ag.ce) com.google.ag.dt.b;
    public boolean useLegs;
    public int vehicleType;

    private TransitRouteDetails() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 has no branch, and throw null raises a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // The case is the request minus one: request 6 becomes case 5 and returns
        // DEFAULT_INSTANCE, while request 8 becomes case 7 and throws
        // UnsupportedOperationException.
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
                result = new TransitRouteDetails();
                break;
            case 4:
                result = new TransitRouteDetailsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // Unlocked fast path once PARSER is set; the null check repeated inside the lock
                // keeps two threads from each building one.
                if (result == null) {
                    synchronized (TransitRouteDetails.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TransitRouteDetails> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // The static block is the only assignment of both static finals, and the put follows them,
        // so the stored object is the one both fields name.
        TransitRouteDetails instance = new TransitRouteDetails();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(TransitRouteDetails.class, instance);
    }
}
