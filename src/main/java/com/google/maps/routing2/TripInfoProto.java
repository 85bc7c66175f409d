/*
 * Defines TripInfoProto, holding many int fields, seven strings, a boolean, nested RouteDetails
 * and RouteSummary objects, a routeToken and two list fields, one of them legs of TripLeg. A
 * single shared instance is made at class load. The a method hands that instance out for request 6
 * and builds the PARSER on the first request 7.
 */
package com.google.maps.routing2;

public final class TripInfoProto extends com.google.ag.bk<TripInfoProto, TripInfoProtoBuilder> implements com.google.ag.dh {
    public static final TripInfoProto DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TripInfoProto> PARSER;
    public int availability;
    /**
     * bitField0 and bitField0_ are distinct fields despite their similar names; reading or writing
     * one leaves the other untouched.
     */
    public int bitField0;
    public int bitField0_;
    public int bitField1;
    public com.google.ag.ce<Object> details = (com.google.ag.ce) com.google.ag.dt.b;
    /**
     * All seven string fields start as "", so a new instance holds no null strings.
     */
    public String ei = "";
    public int flags;
    public int highlight;
    public String label = "";
    public int labelIndex;
    /**
     * Its element type ties this class to TripLeg; like details, it starts as com.google.ag.dt.b
     * rather than a per-instance object.
     */
    public com.google.ag.ce<TripLeg> legs = (com.google.ag.ce) com.google.ag.dt.b;
    public int licensePlateRestriction;
    public String note = "";
    public int polylineIndex;
    public int presenceBits;
    public String query = "";
    public int realtimeData;
    public int realtimeMetadata;
    public com.google.maps.routing2.RouteDetails routeDetails;
    public com.google.ag.q routeToken;
    public String serverEi = "";
    public int serverExperimentId;
    public String serverVed = "";
    public int serverVisualElement;
    public com.google.maps.protos.routes.RouteSummary summary;
    public boolean transitOnly;
    public int tripIndex;
    public int ve;
    public String ved = "";

    private TripInfoProto() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 raises a NullPointerException through throw null before any case is tried.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // The request minus one picks the case: request 3 becomes case 2 and returns a new du
        // built from DEFAULT_INSTANCE and two constants.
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
                result = new TripInfoProto();
                break;
            case 4:
                result = new TripInfoProtoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (TripInfoProto.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TripInfoProto> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        TripInfoProto instance = new TripInfoProto();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TripInfoProto.class, instance);
    }
}
