/*
 * Holds a name, a TokenInfo position and an int rank, and answers each request through a(int,
 * Object), which switches on an operation code. The shared defaultInstance is created during class
 * initialization and then stored under RoadAnchor.class, and both builders and the parser are
 * seeded from it.
 */
package com.google.maps.proto;

public final class RoadAnchor extends com.google.ag.bk<RoadAnchor, com.google.maps.proto.RoadAnchorBuilder> implements com.google.ag.dh {
    public String name;
    public com.google.maps.proto.TokenInfo position;
    public int rank;
    /**
     * Created lazily by code 7; volatile so a parser stored under the lock is visible to threads
     * that read it without locking.
     */
    private static volatile com.google.ag.dp<RoadAnchor> parser;
    public static final com.google.maps.proto.RoadAnchor defaultInstance =
            new com.google.maps.proto.RoadAnchor();

    private RoadAnchor(){

        // name starts empty rather than null; position stays null and rank 0.
        this.name = "";

    }
    @Override
    protected final Object a(int i,Object input) {
        Object obj;
        // Codes shift down by one: i=1 gives the byte 1, i=2 null, i=3 a du over defaultInstance,
        // i=4 a new message, i=5 a builder, i=6 defaultInstance, i=7 the parser; i=0 throws
        // NullPointerException through throw null, and other codes throw
        // UnsupportedOperationException.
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
                return new com.google.ag.du(com.google.maps.proto.RoadAnchor.defaultInstance,"",objects);
            case 3:
                return new com.google.maps.proto.RoadAnchor();
            case 4:
                return new com.google.maps.proto.RoadAnchorBuilder();
            case 5:
                return com.google.maps.proto.RoadAnchor.defaultInstance;
            case 6:
                com.google.ag.dp<com.google.maps.proto.RoadAnchor> responseMessage;
                // Reads the volatile field once; only if it is null does the code lock the class
                // and read it again, so racing threads store just one parser.
                com.google.ag.dp<com.google.maps.proto.RoadAnchor> currentParser = parser;
                obj = currentParser;
                if (currentParser == null) {
                    Class cls = com.google.maps.proto.RoadAnchor.class;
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
        com.google.ag.bk.ag_2.put(RoadAnchor.class, defaultInstance);
    }
}
