/*
 * Message type holding an arrival TimeStamp, an int flags and a RoadSegment schedule, built on
 * com.google.ag.bk with ArrivalInfoBuilder as its builder. Class loading creates DEFAULT_INSTANCE
 * and registers it in the base class's ag_2 under ArrivalInfo.class. The a method then answers
 * numbered requests with a marker byte, null, a du descriptor, a fresh instance, a builder, the
 * default instance or one shared parser; its second argument is never read.
 */
package com.google.maps.proto;

public final class ArrivalInfo
        extends com.google.ag.bk<com.google.maps.proto.ArrivalInfo, ArrivalInfoBuilder>
        implements com.google.ag.dh {
    public static final com.google.maps.proto.ArrivalInfo DEFAULT_INSTANCE;
    /**
     * Null until the first code-7 request; volatile so a thread that reads it non-null sees a
     * fully built parser.
     */
    private static volatile com.google.ag.dp<com.google.maps.proto.ArrivalInfo> PARSER;
    public com.google.maps.proto.TimeStamp arrival;
    public int flags;
    public com.google.maps.entity.RoadSegment schedule;
    static {
        com.google.maps.proto.ArrivalInfo temp = new com.google.maps.proto.ArrivalInfo();
        DEFAULT_INSTANCE = temp;
        // The registration happens during class initialization, before any request to a can be
        // served.
        com.google.ag.bk.ag_2.put(com.google.maps.proto.ArrivalInfo.class, temp);
    }

    private ArrivalInfo() {

    }

    // Generated message operations, selected by a 1-based operation code.
    @Override
    protected final Object a(int i, Object obj2) {
        Object obj = null;
        // Codes start at 1, so code 1 lands on case 0 and code 7 on case 6; e.g. a(5, x) returns a
        // new ArrivalInfoBuilder.
        switch (i - 1) {
            case 0:
                obj = (byte) 1;
                return obj;
            case 1:
                return obj;
            case 2:
                return new com.google.ag.du(DEFAULT_INSTANCE, "",
                        new Object[]{"", "", "",});
            case 3:
                return new com.google.maps.proto.ArrivalInfo();
            case 4:
                return new ArrivalInfoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                obj = PARSER;
                // Double-checked locking: the unlocked read skips the lock once a parser exists,
                // and the second read under the class lock stops two racing threads from each
                // creating one.
                if (obj == null) {
                    synchronized (com.google.maps.proto.ArrivalInfo.class) {
                        obj = PARSER;
                        if (obj == null) {
                            com.google.ag.bm parser = new com.google.ag.bm(DEFAULT_INSTANCE);
                            PARSER = parser;
                            obj = parser;
                        }
                    }
                }
                break;
            default:
                // Codes below 1 or above 7 throw.
                throw new UnsupportedOperationException();
        }
        return obj;
    }
}
