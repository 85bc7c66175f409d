/*
 * Holds an int mode and a boolean enabled and answers each operation code through a(int, Object).
 * There are no string fields, so the private constructor is empty and every new instance starts
 * with mode 0 and enabled false. The default instance is stored under RoadFlag.class once class
 * initialization has built it.
 */
package com.google.maps.proto;

public final class RoadFlag extends com.google.ag.bk<RoadFlag, com.google.maps.proto.RoadFlagBuilder> implements com.google.ag.dh {
    public int mode;
    public boolean enabled;
    private static volatile com.google.ag.dp<RoadFlag> parser;
    public static final com.google.maps.proto.RoadFlag defaultInstance =
            new com.google.maps.proto.RoadFlag();
    @Override
    protected final Object a(int i,Object input) {
        Object obj;
        // i=1 returns the byte 1, i=3 a du over the default instance, i=4 a new RoadFlag, i=5 a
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
                Object[] objects = {"", ""};
                return new com.google.ag.du(com.google.maps.proto.RoadFlag.defaultInstance,"",objects);
            case 3:
                return new com.google.maps.proto.RoadFlag();
            case 4:
                return new com.google.maps.proto.RoadFlagBuilder();
            case 5:
                return com.google.maps.proto.RoadFlag.defaultInstance;
            case 6:
                com.google.ag.dp<com.google.maps.proto.RoadFlag> responseMessage;
                // The parser is read once without a lock and created under the class lock only
                // after a second null check, so one parser is shared.
                com.google.ag.dp<com.google.maps.proto.RoadFlag> currentParser = parser;
                obj = currentParser;
                if (currentParser == null) {
                    Class cls =  com.google.maps.proto.RoadFlag.class;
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

    /**
     * Private, so besides defaultInstance only code 4 of a creates instances.
     */
    private RoadFlag(){

    }
    static {
        com.google.ag.bk.ag_2.put(RoadFlag.class, defaultInstance);
    }
}
