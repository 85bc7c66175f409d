/*
 * Holds two strings, a TokenInfo extent, a ce of RoadLabel steps, bounds, an origin point, an int
 * flags and a boolean active, and answers each operation code through a(int, Object). The array
 * passed to du names RoadLabel.class, the element type of steps. The default instance is built
 * during class initialization and stored under RoadRoute.class.
 */
package com.google.maps.proto;

public final class RoadRoute extends com.google.ag.bk<RoadRoute, com.google.maps.proto.RoadRouteBuilder> implements com.google.ag.dh {
    public String namespace;
    public String title;
    public com.google.maps.proto.TokenInfo extent;
    public com.google.ag.ce<RoadLabel> steps;
    public com.google.maps.proto.Label4 bounds;
    public com.google.maps.proto.LatLngPoint2 origin;
    public int flags;
    public boolean active;
    private static volatile com.google.ag.dp<RoadRoute> parser;
    public static final com.google.maps.proto.RoadRoute defaultInstance = new com.google.maps.proto.RoadRoute();;

    private RoadRoute() {
        namespace = "";
        title = "";
        // steps starts as the static com.google.ag.dt.b object instead of null, so every new
        // instance refers to that same object; the cast goes through the raw ce type.
        steps = (com.google.ag.ce<com.google.maps.proto.RoadLabel>) (com.google.ag.ce) com.google.ag.dt.b;
    }
    @Override
    protected final Object a(int i,Object obj) {

        // i=1 gives the byte 1, i=3 the du, i=4 a new RoadRoute, i=5 a RoadRouteBuilder, i=6 the
        // default instance, i=7 the parser; i=0 throws NullPointerException through throw null,
        // and other codes throw UnsupportedOperationException.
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
                // RoadLabel.class sits at index 4, among the strings.
                Object[] objects = {"", "", "","", RoadLabel.class, "",
                        "","",""};
                return new com.google.ag.du(com.google.maps.proto.RoadRoute.defaultInstance,"",objects);
            case 3:
                return new com.google.maps.proto.RoadRoute();
            case 4:
                return new com.google.maps.proto.RoadRouteBuilder();
            case 5:
                return com.google.maps.proto.RoadRoute.defaultInstance;
            case 6:

                com.google.ag.dp<com.google.maps.proto.RoadRoute> responseMessage;
                // Reads parser once without locking; creation happens under the class lock only
                // after a second null check, so just one parser is ever stored.
                com.google.ag.dp<com.google.maps.proto.RoadRoute> currentParser = parser;
                responseMessage = currentParser;
                if (currentParser == null) {
                    Class cls = com.google.maps.proto.RoadRoute.class;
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
        com.google.ag.bk.ag_2.put(RoadRoute.class, defaultInstance);
    }
}
