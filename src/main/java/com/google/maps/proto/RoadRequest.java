/*
 * Holds a label string, a RoadPoint and an int count, and answers each operation code through
 * a(int, Object). The default instance is created during class initialization and stored under
 * RoadRequest.class, and builders and the parser are seeded from it.
 */
package com.google.maps.proto;

public final class RoadRequest extends com.google.ag.bk<RoadRequest, com.google.maps.proto.RoadRequestBuilder> implements com.google.ag.dh {
    public String label;
    public com.google.maps.proto.RoadPoint point;
    public int count;
    private static volatile com.google.ag.dp<RoadRequest> parser;
    public static final com.google.maps.proto.RoadRequest defaultInstance = new com.google.maps.proto.RoadRequest();;

    private RoadRequest() {
        // label starts empty; point stays null and count 0.
        label = "";
    }
    @Override
    protected final Object a(int i,Object obj) {

        // i=1 gives the byte 1, i=3 a du over the default instance, i=4 a new RoadRequest, i=5 a
        // builder, i=6 the default instance, i=7 the parser; i=0 throws NullPointerException and
        // other codes throw UnsupportedOperationException.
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
                return new com.google.ag.du(com.google.maps.proto.RoadRequest.defaultInstance,"",objects);
            case 3:
                return new com.google.maps.proto.RoadRequest();
            case 4:
                return new com.google.maps.proto.RoadRequestBuilder();
            case 5:
                return defaultInstance;
            case 6:
                com.google.ag.dp<com.google.maps.proto.RoadRequest> responseMessage;
                // Fast path reads the volatile field once; the class lock and second check run
                // only while it is null, so a single parser is kept.
                com.google.ag.dp<com.google.maps.proto.RoadRequest> currentParser = parser;
                responseMessage = currentParser;
                if (currentParser == null) {
                    Class cls = com.google.maps.proto.RoadRequest.class;
                    synchronized (cls) {
                        responseMessage = parser;
                        if (responseMessage == null) {
                            responseMessage = new com.google.ag.bm<>(defaultInstance);
                            parser = responseMessage;
                        }
                    }
                }
                return responseMessage;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        com.google.ag.bk.ag_2.put(RoadRequest.class, defaultInstance);
    }
}
