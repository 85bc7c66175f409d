/*
 * Route message with many public mutable fields: fourteen ints, a long arrivalTime, a boolean
 * showTraffic, two strings, twelve nested message references and seven repeated fields. One
 * default instance is made at class load and reachable as both DEFAULT_INSTANCE and
 * defaultInstance. The a method answers the runtime's numbered requests. It creates a new
 * instance, builder or ag.du on each matching call, while the parser is built once and shared.
 */
package com.google.maps.routing2;

public final class RouteDetails extends com.google.ag.bk<RouteDetails, RouteDetailsBuilder> implements com.google.ag.dh {
    public static final RouteDetails DEFAULT_INSTANCE;
    /**
     * Alias set to the same object as DEFAULT_INSTANCE in the static block.
     */
    public static final RouteDetails defaultInstance;
    private static volatile com.google.ag.dp<RouteDetails> PARSER;
    /**
     * This and the other eleven nested message fields start null.
     */
    public com.google.maps.proto.directions.AgencyInfo agencyInfo;
    /**
     * A long, unlike the int counters around it; it starts at 0.
     */
    public long arrivalTime;
    public int assumedSpeed;
    public int bitField;
    public int bitField0;
    public int bitField0_;
    public com.google.maps.routing2.Category category;
    public com.google.maps.routing2.Coordinates coordinates;
    public com.google.maps.routing2.Origin distance;
    public int divided;
    public int duration;
    public com.google.maps.routing.directions.DurationInfo durationInfo;
    public com.google.maps.proto.routing.RouteExtras extras;
    public com.google.maps.api.directions.FareDetails fareDetails;
    public int flags;
    public int iconData;
    public int iconId;
    /**
     * The seven repeated fields all start as the same static dt.b object, cast to their declared
     * element type, and are shared across instances until reassigned.
     */
    public com.google.ag.ce<Object> items = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ag.ce<com.google.maps.routing2.Leg> legs = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ag.ce<com.google.maps.routing2.Leg> lineIcons = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ag.ce<com.google.maps.routing2.Coordinates> notices = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.maps.routing2.Origin origin;
    public int presenceBits;
    public int presentFields;
    public boolean showTraffic;
    public com.google.ag.ce<com.google.maps.routing2.Coordinates> sideOfRoadInfos = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ag.ce<Object> steps = (com.google.ag.ce) com.google.ag.dt.b;
    /**
     * Both strings start as "" rather than null.
     */
    public String summary = "";
    public String text = "";
    public com.google.maps.api.directions.TimeDetails timeDetails;
    public com.google.maps.routing2.Timing timing;
    public com.google.maps.routing2.TrafficInfo trafficInfo;
    public int travelMode;
    public int travelModeNumber;
    public int travelModeValue;
    public com.google.maps.protos.directions.TripTimes tripTimes;
    public com.google.ag.ce<Object> viaRoads = (com.google.ag.ce) com.google.ag.dt.b;

    /**
     * Private, so only the static block and request 4 create instances.
     */
    private RouteDetails() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 reaches throw null, so it ends in a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Zero-based cases: request 6 reaches case 5 and returns DEFAULT_INSTANCE.
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                // A fresh ag.du over the default instance on each request 3.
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
                // An unlocked read of the volatile field; a non-null result is returned at once.
                result = PARSER;
                if (result == null) {
                    synchronized (RouteDetails.class) {
                        result = PARSER;
                        // Checked again while holding the class lock, so concurrent first callers
                        // all end up with one shared parser.
                        if (result == null) {
                            com.google.ag.bm<RouteDetails> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Any request number above 7, or below 0, is rejected here.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        RouteDetails instance = new RouteDetails();
        DEFAULT_INSTANCE = instance;
        // Makes the alias refer to the same default object before the instance is registered with
        // ag_2.
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(RouteDetails.class, instance);
    }
}
