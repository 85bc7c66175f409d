/*
 * Holds a name string and three ints and answers each operation code through a(int, Object). The
 * array passed to du carries TrafficLevel's verifier at index 2 and FeatureKind2's at index 4. The
 * default instance is built during class initialization and stored under RoadFeature.class by the
 * static block.
 */
package com.google.maps.proto;

public final class RoadFeature extends com.google.ag.bk<RoadFeature, com.google.maps.proto.RoadFeatureBuilder> implements com.google.ag.dh{
    public String name_1;
    public int trafficLevel;
    public int featureKind;
    public int laneCount_1;
    /**
     * Filled on the first code-7 request; volatile so later unlocked reads see the stored parser.
     */
    private static volatile com.google.ag.dp<RoadFeature> parser;
    public static final com.google.maps.proto.RoadFeature defaultInstance
            = new com.google.maps.proto.RoadFeature();;

    private RoadFeature() {
        // name_1 starts empty; trafficLevel, featureKind and laneCount_1 default to 0.
        name_1 = "";
    }
    @Override
    protected final Object a(int i,Object input) {
        Object obj;
        // Same shift as the other messages: code 1 gives the byte 1, code 3 the du, code 4 a new
        // RoadFeature, code 5 a builder, code 6 the default instance, code 7 the parser; code 0
        // throws NullPointerException through throw null.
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
                Object[] objects = {"", "",com.google.maps.proto.TrafficLevel.getVerifier(),"",
                        com.google.maps.proto.FeatureKind2.getVerifier(), ""};
                return new com.google.ag.du(com.google.maps.proto.RoadFeature.defaultInstance,"",objects);
            case 3:
                return new com.google.maps.proto.RoadFeature();
            case 4:
                return new com.google.maps.proto.RoadFeatureBuilder();
            case 5:
                return com.google.maps.proto.RoadFeature.defaultInstance;
            case 6:
                com.google.ag.dp<com.google.maps.proto.RoadFeature> responseMessage;
                // Double-checked creation: without the second read under the lock, two threads
                // that both saw null could each store their own parser.
                com.google.ag.dp<com.google.maps.proto.RoadFeature> currentParser = parser;
                obj = currentParser;
                if (currentParser == null) {
                    Class cls =  com.google.maps.proto.RoadFeature.class;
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
        // Runs after defaultInstance is assigned, since field initializers and static blocks run
        // in textual order.
        com.google.ag.bk.ag_2.put(RoadFeature.class, defaultInstance);
    }
}
