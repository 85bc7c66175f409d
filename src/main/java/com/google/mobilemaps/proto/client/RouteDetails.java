/*
 * Declares a message class whose public fields start as empty strings, zero, false, null
 * references or a shared list value. The static block builds one default instance when the class
 * initializes and puts it into ag_2 under RouteDetails.class. The override of a() uses a request
 * number to choose between a flag byte, a du built around the default instance, a fresh instance,
 * a builder, the default instance itself, or a parser. The parser is created lazily at most once
 * and cached in a volatile field.
 */
package com.google.mobilemaps.proto.client;

public final class RouteDetails extends com.google.ag.bk<RouteDetails, RouteDetailsBuilder> implements com.google.ag.dh {
    public static final RouteDetails DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<RouteDetails> PARSER;
    public String agencyName = "";
    public CarDetails carInfo;
    public com.google.maps.proto.AddressInfo chargingInfo;
    public com.google.maps.geo.GeoPoint cityInfo;
    /**
     * Both list fields are set from whatever dt.b refers to, so every new instance shares that one
     * list object until the field is reassigned.
     */
    public com.google.ag.ce<Object> copyrights = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.maps.entity.NewsCollectionEntry detourInfo;
    public int distanceMeters;
    public int durationSeconds;
    public int elevationGain;
    public boolean hasRamp;
    public boolean isArea;
    public boolean isTruncated;
    public String label = "";
    public com.google.maps.proto.HoursInfo parkingInfo;
    public com.google.maps.proto.Query2 roadInfo;
    public com.google.maps.proto.DirectionsResponse sourceInfo;
    public com.google.au.proto.PlaceEntity2 speedProfile;
    public com.google.ag.ce<Object> stops = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.maps.proto.Itinerary4 waypoint;

    private RouteDetails() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // A request number of 0 runs throw null, which Java turns into a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Shifting by one maps request 1 to case 0. For example, request 7 reaches case 6 and
        // returns the parser, while 8 and up, or any negative number, reach default and throw.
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
                result = new RouteDetails();
                break;
            case 4:
                result = new RouteDetailsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // Double-checked locking: the unlocked read avoids the lock once a parser exists,
                // and the second read under the class lock stops two racing threads from each
                // storing a parser.
                if (result == null) {
                    synchronized (RouteDetails.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<RouteDetails> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // The private constructor leaves every field at its starting value, so the registered
        // default instance holds only those values.
        RouteDetails instance = new RouteDetails();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(RouteDetails.class, instance);
    }
}
