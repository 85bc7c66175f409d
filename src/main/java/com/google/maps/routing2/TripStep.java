/*
 * Defines TripStep, grouping nested route objects from several packages, two TransitRouteDetails,
 * two strings, two ints and three list fields, with one shared instance made at class load. Its a
 * method turns request codes 1 to 7 into a flag, null, a du, a new TripStep, a TripStepBuilder,
 * the shared instance or the PARSER.
 */
package com.google.maps.routing2;

public final class TripStep extends com.google.ag.bk<TripStep, TripStepBuilder> implements com.google.ag.dh {
    public static final TripStep DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TripStep> PARSER;
    public int bitField0;
    public int bitField0_;
    public com.google.maps.proto.routing.DepartureList departures;
    /**
     * details and routeDetails share the type RouteDetails but are separate fields, as are
     * transitDetails and transitRouteDetails.
     */
    public com.google.maps.routing2.RouteDetails details;
    public com.google.ag.ce<Object> items = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.maps.routing2.RouteDetails routeDetails;
    public com.google.maps.api.directions.DepartureSchedule routeInfo;
    public com.google.maps.routing.proto.TripStepList routeSteps;
    /**
     * serverVed and ved start as "", so a new instance holds no null strings.
     */
    public String serverVed = "";
    public com.google.ag.ce<Object> stepDetails = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ag.ce<com.google.maps.proto.routing.Step> steps = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.maps.routing2.TransitRouteDetails transitDetails;
    public com.google.maps.routing2.TransitRouteDetails transitRouteDetails;
    public String ved = "";

    private TripStep() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 has no case, so throw null raises a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // The case is the request minus one: request 1 becomes case 0 and returns the Byte 1.
        // Codes above 7, or negative, reach default.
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
                result = new TripStep();
                break;
            case 4:
                result = new TripStepBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // This fast path skips the lock once PARSER is set.
                if (result == null) {
                    synchronized (TripStep.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TripStep> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        TripStep instance = new TripStep();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TripStep.class, instance);
    }
}
