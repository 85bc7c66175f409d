/*
 * Message class with twenty public fields. These are ints such as kind, exitNumber and
 * streetCount; a roadName string that starts non-null; RouteDetails, RoadMeasure and RouteNumber
 * references that start null; and five list fields, one of them holding Signage messages. a()
 * serves every runtime request. The static block creates DEFAULT_INSTANCE and registers it in
 * bk.ag_2 under Step.class before StepBuilder or request 6 can read it.
 */
package com.google.maps.proto.routing;

public final class Step extends com.google.ag.bk<Step, StepBuilder> implements com.google.ag.dh {
    public static final Step DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Step> PARSER;
    /**
     * All five list fields, alerts, cues, endpoints, notes and signages, start out as the value of
     * the static field dt.b cast to ce.
     */
    public com.google.ag.ce<com.google.maps.proto.routing.StepAlert> alerts = (com.google.ag.ce) com.google.ag.dt.b;
    public int bitField0_;
    public com.google.ag.ce<com.google.maps.proto.routing.Cue> cues = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.maps.routing2.RouteDetails details;
    public com.google.ag.ce<com.google.maps.proto.routing.Endpoint> endpoints = (com.google.ag.ce) com.google.ag.dt.b;
    public int exitCount;
    public int exitNumber;
    public int exitType;
    public int kind;
    public int maneuverType;
    public com.google.ag.ce<com.google.maps.proto.entity.offering.StepNote> notes = (com.google.ag.ce) com.google.ag.dt.b;
    public int pointIndex;
    public int rankHeuristic;
    public int restriction;
    public com.google.maps.proto.RoadMeasure roadMeasure;
    public String roadName = "";
    public int roadNameIndex;
    public com.google.maps.proto.routing.RouteNumber routeNumber;
    public int sideOfRoad;
    public com.google.ag.ce<com.google.maps.proto.routing.Signage> signages = (com.google.ag.ce) com.google.ag.dt.b;
    public int streetCount;

    private Step() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 has no case; throw null raises a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Case labels sit one below the request number: request 1 hits case 0 and request 7 hits
        // case 6.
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
                result = new Step();
                break;
            case 4:
                result = new StepBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Double-checked locking: the volatile read returns an existing parser without a
                // lock. Inside the lock, PARSER is read again, so only the first racing caller
                // builds one.
                result = PARSER;
                if (result == null) {
                    synchronized (Step.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Step> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Any request above 7, or below 0, ends here.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        Step instance = new Step();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(Step.class, instance);
    }
}
