/*
 * Carries four strings, an origin point, bounds, two ints, and start and end RoadAnchor messages,
 * and answers each operation code through a(int, Object). The array passed to du holds
 * OptionValues' verifier alongside the strings. The default instance is created when the class is
 * initialized and then stored under RoadDetail.class.
 */
package com.google.maps.proto;

public final class RoadDetail extends  com.google.ag.bk<RoadDetail, com.google.maps.proto.RoadDetailBuilder> implements com.google.ag.dh {

    public String namespace;
    public String title;
    public String summary;
    public LatLngPoint2 origin;
    public Label4 bounds;
    public int type;
    public int level;
    public String description;
    public RoadAnchor start;
    public RoadAnchor end;
    private static volatile com.google.ag.dp<RoadDetail> parser;
    public static final com.google.maps.proto.RoadDetail defaultInstance = new com.google.maps.proto.RoadDetail();

    /**
     * All four strings start empty so no instance begins with null text; origin, bounds, start and
     * end stay null.
     */
    private RoadDetail() {
        this.namespace = "";
        this.title = "";
        this.summary = "";
        this.description = "";
    }
    @Override
    protected final Object a(int i, Object input) {
        Object obj;
        // Code i selects case i-1: i=3 builds the du, i=4 a new RoadDetail, i=5 a
        // RoadDetailBuilder, i=6 the default instance, i=7 the parser; i=0 throws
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
                // The fifth entry is OptionValues.getVerifier(), the only non-string object in
                // this array.
                Object[] objects = {"", "", "","",OptionValues.getVerifier(),
                        "", "","","","",""};

                return new com.google.ag.du(com.google.maps.proto.RoadDetail.defaultInstance,"",objects);
            case 3:

                return new com.google.maps.proto.RoadDetail();
            case 4:
                return new com.google.maps.proto.RoadDetailBuilder();
            case 5:
                return com.google.maps.proto.RoadDetail.defaultInstance;
            case 6:
                com.google.ag.dp<com.google.maps.proto.RoadDetail> responseMessage;
                // Lock-free read first; the class lock and second read run only while parser is
                // null, so at most one parser is ever stored.
                com.google.ag.dp<com.google.maps.proto.RoadDetail> currentParser = parser;
                obj = currentParser;
                if (currentParser == null) {
                    Class cls = com.google.maps.proto.RoadDetail.class;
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
        // Static initializers run in textual order, so defaultInstance is already built when it is
        // stored here.
        com.google.ag.bk.ag_2.put(RoadDetail.class, defaultInstance);
    }

 }
