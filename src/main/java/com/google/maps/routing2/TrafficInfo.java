/*
 * Holds many ints, a boolean, several object references and a disruptions list as public fields.
 * It answers numbered runtime requests in a() with new TrafficInfo or TrafficInfoBuilder objects,
 * the default instance or a parser created once. The static initializer creates one object,
 * assigns it to DEFAULT_INSTANCE and defaultInstance, and registers it in com.google.ag.bk.ag_2.
 */
package com.google.maps.routing2;

public final class TrafficInfo extends com.google.ag.bk<TrafficInfo, TrafficInfoBuilder> implements com.google.ag.dh {
    public static final TrafficInfo DEFAULT_INSTANCE;
    public static final TrafficInfo defaultInstance;
    private static volatile com.google.ag.dp<TrafficInfo> PARSER;
    public int bitField;
    public int bitField0;
    public int bitField0_;
    public int category;
    public com.google.maps.proto.routing.DelayInfo delay;
    public com.google.maps.routing2.Category delayCategory;
    /**
     * Starts as the value read from com.google.ag.dt.b, so every new instance holds that same list
     * object until the field is reassigned.
     */
    public com.google.ag.ce<Object> disruptions = (com.google.ag.ce) com.google.ag.dt.b;
    public int duration;
    public com.google.maps.routing2.Category durationInTraffic;
    public int hasBits;
    /**
     * Defaults to false, just as the int fields default to 0.
     */
    public boolean hasTrafficSummary;
    public int presenceBits;
    public int severity;
    /**
     * Object fields such as this one start null.
     */
    public com.google.maps.routing2.Category trafficCategory;
    public int trafficLevel;
    public com.google.maps.api.directions.TrafficNotice trafficTrend;

    private TrafficInfo() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // throw null makes request 0 fail with NullPointerException.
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
                result = new TrafficInfo();
                break;
            case 4:
                result = new TrafficInfoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // A set PARSER is returned without locking; otherwise the class lock and re-read
                // ensure a single parser.
                result = PARSER;
                if (result == null) {
                    synchronized (TrafficInfo.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TrafficInfo> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        TrafficInfo instance = new TrafficInfo();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(TrafficInfo.class, instance);
    }
}
