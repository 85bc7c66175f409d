/*
 * Holds an int revision, a float weight and a title string, and answers each operation code
 * through a(int, Object). The default instance is created during class initialization and then
 * stored under RoadMeasure.class, and builders and the parser are both seeded from it.
 */
package com.google.maps.proto;

public final class RoadMeasure extends com.google.ag.bk<RoadMeasure, com.google.maps.proto.RoadMeasureBuilder> implements com.google.ag.dh {

    public int revision;
    public float weight;
    public String title;
    private static volatile com.google.ag.dp<RoadMeasure> parser;
    public static final com.google.maps.proto.RoadMeasure defaultInstance = new   com.google.maps.proto.RoadMeasure();
    private  RoadMeasure(){
        // title starts empty; revision is 0 and weight 0.0f.
        this.title = "";
    }
    @Override
    protected final Object a(int i, Object input) {
        Object obj;
        // Codes shift down by one: i=1 gives the byte 1, i=2 null, i=3 the du, i=4 a new
        // RoadMeasure, i=5 a builder, i=6 the default instance, i=7 the parser; i=0 throws
        // NullPointerException and other codes throw UnsupportedOperationException.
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
                Object[] objects = {"", "", ""};
                return new com.google.ag.du(com.google.maps.proto.RoadMeasure.defaultInstance, "", objects);
            case 3:
                return new com.google.maps.proto.RoadMeasure();
            case 4:
                return new com.google.maps.proto.RoadMeasureBuilder();
            case 5:
                return com.google.maps.proto.RoadMeasure.defaultInstance;
            case 6:
                com.google.ag.dp<com.google.maps.proto.RoadMeasure> responseMessage;
                // Checks the volatile field, then locks the class and rechecks before creating, so
                // a parser is made only once even under contention.
                com.google.ag.dp<com.google.maps.proto.RoadMeasure> currentParser = parser;
                obj = currentParser;
                if (currentParser == null) {
                    Class cls = com.google.maps.proto.RoadMeasure.class;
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
        com.google.ag.bk.ag_2.put(RoadMeasure.class, defaultInstance);
    }
}
