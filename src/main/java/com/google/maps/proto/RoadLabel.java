/*
 * Holds an int index and two strings, code and name, and answers each operation code through
 * a(int, Object). The default instance is created during class initialization and stored under
 * RoadLabel.class, and builders and the parser start from it.
 */
package com.google.maps.proto;

public final class RoadLabel extends com.google.ag.bk<RoadLabel, com.google.maps.proto.RoadLabelBuilder> implements com.google.ag.dh {
    public int index;
    public String code;
    public String name;
    private static volatile com.google.ag.dp<RoadLabel> parser;
    public static final com.google.maps.proto.RoadLabel defaultInstance =
            new com.google.maps.proto.RoadLabel();

    /**
     * Both strings start empty so the default instance holds no null text; index is 0.
     */
    private RoadLabel() {
        code = "";
        name = "";
    }
    @Override
    protected final Object a(int i,Object input) {
        Object obj;
        // Code i picks case i-1: i=3 gives the du, i=4 a new RoadLabel, i=5 a RoadLabelBuilder,
        // i=6 the default instance, i=7 the parser; i=0 throws NullPointerException through throw
        // null, and codes beyond 7 throw UnsupportedOperationException.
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
                return new com.google.ag.du(com.google.maps.proto.RoadLabel.defaultInstance, "",objects);
            case 3:
                return new com.google.maps.proto.RoadLabel();
            case 4:
                return new com.google.maps.proto.RoadLabelBuilder();
            case 5:
                return com.google.maps.proto.RoadLabel.defaultInstance;
            case 6:
                com.google.ag.dp<com.google.maps.proto.RoadLabel> responseMessage;
                // Unlocked read first; only a null result takes the class lock and rechecks, so
                // parallel first calls end up with one parser.
                com.google.ag.dp<com.google.maps.proto.RoadLabel> currentParser = parser;
                obj = currentParser;
                if (currentParser == null) {
                    Class cls =  com.google.maps.proto.RoadLabel.class;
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
        // defaultInstance is already set here because static initialization runs top to bottom.
        com.google.ag.bk.ag_2.put(RoadLabel.class, defaultInstance);
    }
}
