/*
 * Type with public fields for arrival and departure stop info, a display name, two booleans and
 * three ints; a maps request numbers to fixed values, a new TransitRouteDetails, a new
 * DirectionsResponseBuilder from another package, DEFAULT_INSTANCE, or a PARSER value made once.
 */
package com.google.maps.proto.routing;

public final class TransitRouteDetails extends com.google.ag.bk<TransitRouteDetails, com.google.au.proto.directions.DirectionsResponseBuilder> implements com.google.ag.dh {
    public static final TransitRouteDetails DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TransitRouteDetails> PARSER;
    /**
     * arrivalStopInfo and departureStopInfo, both com.google.maps.routing2.Address2, have no
     * initializer and start null.
     */
    public com.google.maps.routing2.Address2 arrivalStopInfo;
    public int bitField0;
    public com.google.maps.routing2.Address2 departureStopInfo;
    /**
     * displayName starts as an empty string; the booleans start false and the ints, location among
     * them, at 0.
     */
    public String displayName = "";
    public boolean isArrival;
    public int labelIndex;
    public int location;
    public boolean realtimeUnknown;

    private TransitRouteDetails() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws NullPointerException via throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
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
                // The second type parameter of this class is DirectionsResponseBuilder from
                // com.google.au.proto.directions, so request 5 returns one of those.
                result = new com.google.au.proto.directions.DirectionsResponseBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Locked re-check keeps concurrent first calls to one PARSER value.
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
        TransitRouteDetails instance = new TransitRouteDetails();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TransitRouteDetails.class, instance);
    }
}
