/*
 * Holds an int priority and a boolean enabled and answers each operation code through a(int,
 * Object). The private constructor is empty, so new instances start with priority 0 and enabled
 * false. The default instance is stored under RoadOption.class after class initialization builds
 * it.
 */
package com.google.maps.proto;

public final class RoadOption extends com.google.ag.bk<RoadOption, com.google.maps.proto.RoadOptionBuilder> implements com.google.ag.dh {
    public int priority;
    public boolean enabled;
    private static volatile com.google.ag.dp<RoadOption> parser;
    public static final com.google.maps.proto.RoadOption defaultInstance
            = new com.google.maps.proto.RoadOption();;

    @Override
    protected final Object a(int i,Object obj) {

        // Code i selects case i-1: i=4 gives a new RoadOption, i=5 a RoadOptionBuilder, i=6 the
        // default instance, i=7 the parser; i=0 throws NullPointerException, and codes outside
        // 1..7 otherwise throw UnsupportedOperationException.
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
                return new com.google.ag.du(com.google.maps.proto.RoadOption.defaultInstance,"",objects);
            case 3:
                return new com.google.maps.proto.RoadOption();
            case 4:
                return new com.google.maps.proto.RoadOptionBuilder();
            case 5:
                return defaultInstance;
            case 6:
                com.google.ag.dp<com.google.maps.proto.RoadOption> responseMessage;
                // The generic local holds the parser directly, so no cast is needed; the locked
                // recheck keeps racing threads from each storing a new one.
                com.google.ag.dp<com.google.maps.proto.RoadOption> currentParser = parser;
                responseMessage = currentParser;
                if (currentParser == null) {
                    Class cls = com.google.maps.proto.RoadOption.class;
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

    private RoadOption() {

    }
    static {
        com.google.ag.bk.ag_2.put(RoadOption.class, defaultInstance);
    }
}
