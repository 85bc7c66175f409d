/*
 * Holds an int version and a RoadGeometry and answers each operation code through a(int, Object).
 * The empty private constructor leaves version 0 and geometry null in every new instance. The
 * default instance is built during class initialization and stored under RoadResponse.class.
 */
package com.google.maps.proto;

public final class RoadResponse extends com.google.ag.bk<RoadResponse, com.google.maps.proto.RoadResponseBuilder> implements com.google.ag.dh{

    public int version;
    public RoadGeometry geometry;
    private static volatile com.google.ag.dp<RoadResponse> parser;
    public static final com.google.maps.proto.RoadResponse defaultInstance =new com.google.maps.proto.RoadResponse();;

    private RoadResponse(){
    }
    @Override
    protected final Object a(int i, Object obj) {
        Object obj2;
        // Codes shift down by one: i=3 gives the du, i=4 a new RoadResponse, i=5 a
        // RoadResponseBuilder, i=6 the default instance, i=7 the parser; i=0 throws
        // NullPointerException and codes above 7 throw UnsupportedOperationException.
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
                Object[] objects = {"", ""};
                return new com.google.ag.du(com.google.maps.proto.RoadResponse.defaultInstance, "", objects);
            case 3:
                return new com.google.maps.proto.RoadResponse();
            case 4:
                return new com.google.maps.proto.RoadResponseBuilder();
            case 5:
                return com.google.maps.proto.RoadResponse.defaultInstance;
            case 6:
                com.google.ag.dp<com.google.maps.proto.RoadResponse> responseMessage;
                // The volatile parser is read once; only when it is null does the code lock the
                // class and recheck, so concurrent first calls share one parser.
                com.google.ag.dp<com.google.maps.proto.RoadResponse> currentParser = parser;
                obj2 = currentParser;
                if (currentParser == null) {
                    Class cls = com.google.maps.proto.RoadResponse.class;
                    synchronized (cls) {
                        responseMessage = parser;
                        obj2 = responseMessage;
                        if (responseMessage == null) {
                            obj2 = new com.google.ag.bm(defaultInstance);
                            parser = (com.google.ag.dp) obj2;
                        }
                    }
                }
                return obj2;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // defaultInstance is already assigned here, since static initialization follows textual
        // order.
        com.google.ag.bk.ag_2.put(RoadResponse.class, defaultInstance);
    }
}
