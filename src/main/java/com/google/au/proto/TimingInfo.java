/*
 * Holds eight public, mutable fields: two lists, two ints, two TripPlan references, a PlaceDetail
 * and a string. Method a answers integer codes with the shared default instance, a fresh instance,
 * a builder from another package, or a parser that is built once on first demand.
 */
package com.google.au.proto;

public final class TimingInfo extends com.google.ag.bk<TimingInfo, com.google.proto.client.content.TimingInfoBuilder> implements com.google.ag.dh {
    public static final TimingInfo DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TimingInfo> PARSER;
    /**
     * Both list fields start out as the current com.google.ag.dt.b value through a raw cast. A new
     * object therefore holds that same reference until a field is reassigned.
     */
    public com.google.ag.ce<Object> activities = (com.google.ag.ce) com.google.ag.dt.b;
    public int contextFlags;
    public com.google.ag.ce<Object> entries = (com.google.ag.ce) com.google.ag.dt.b;
    public int flags;
    /**
     * location and tripPlan have the same TripPlan type. Like placeDetail, they stay null until
     * assigned, and contextFlags and flags start at 0.
     */
    public com.google.maps.routing.summary.TripPlan location;
    public com.google.au.proto.PlaceDetail placeDetail;
    /**
     * Starts as a non-null string, unlike the three object fields.
     */
    public String serverVed = "";
    public com.google.maps.routing.summary.TripPlan tripPlan;

    private TimingInfo() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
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
                result = new TimingInfo();
                break;
            case 4:
                // The builder for this code comes from com.google.proto.client.content, not from
                // this package.
                result = new com.google.proto.client.content.TimingInfoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (TimingInfo.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TimingInfo> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        TimingInfo instance = new TimingInfo();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TimingInfo.class, instance);
    }
}
