/*
 * Holds five int fields and answers each operation code through a(int, Object); its builder type
 * is ProgressRecordBuilder, which code 5 returns. The array passed to du ends with EntityLevels'
 * verifier. The default instance is built during class initialization and stored under
 * RoadMetrics.class.
 */
package com.google.maps.proto;

public final class RoadMetrics extends com.google.ag.bk<RoadMetrics, com.google.maps.proto.ProgressRecordBuilder> implements com.google.maps.proto.RouteDetailsOrBuilder {

    public int startMeters;
    public int endMeters;
    public int lanes;
    public int speedLimit;
    public int widthCm;
    private static volatile com.google.ag.dp<RoadMetrics> parser;
    public static final com.google.maps.proto.RoadMetrics defaultInstance =
            new com.google.maps.proto.RoadMetrics();;

    /**
     * No strings to set, so every new instance starts with all five ints at 0.
     */
    private RoadMetrics(){

    }
    @Override
    protected final Object a(int i,Object input) {
        Object obj;
        // i=1 gives the byte 1, i=3 the du, i=4 a new RoadMetrics, i=5 a ProgressRecordBuilder,
        // i=6 the default instance, i=7 the parser; i=0 throws NullPointerException through throw
        // null, other codes throw UnsupportedOperationException.
        int i2 = i - 1;
        if (i == 0) {
            throw null;
        }
        switch (i2) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The sixth and last entry, EntityLevels.getVerifier(), is the only non-string
                // object here.
                Object[] objects = {"", "", "","","", EntityLevels.getVerifier()};
                return new com.google.ag.du(defaultInstance,"",objects);
            case 3:

                return new com.google.maps.proto.RoadMetrics();
            case 4:
                return new com.google.maps.proto.ProgressRecordBuilder();
            case 5:
                return defaultInstance;
            case 6:
                com.google.ag.dp<com.google.maps.proto.RoadMetrics> responseMessage;
                // Double-checked creation: one unlocked read, then a locked recheck, so only one
                // parser is stored.
                com.google.ag.dp<com.google.maps.proto.RoadMetrics> currentParser = parser;
                obj = currentParser;
                if (currentParser == null) {
                    Class cls =  com.google.maps.proto.RoadMetrics.class;
                    synchronized (cls) {
                        responseMessage = parser;
                        obj = responseMessage;
                        if (responseMessage == null) {
                            obj = new com.google.ag.bm(defaultInstance);
                            parser = (com.google.ag.dp) obj;
                        }
                    }
                }
                return obj;
            default:
                throw new UnsupportedOperationException();
        }
    }
    static {
        com.google.ag.bk.ag_2.put(RoadMetrics.class, defaultInstance);
    }
}
