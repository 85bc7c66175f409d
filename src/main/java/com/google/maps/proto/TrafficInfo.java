/*
 * Message type holding an int flags, a TripDuration location and a Trip details, with
 * TrafficInfoBuilder as its builder. A static block at the end creates DEFAULT_INSTANCE and
 * registers it in ag_2 under TrafficInfo.class. The a method answers 1-based codes 1 to 7, each
 * case returning directly: a marker byte, null, a du descriptor, a fresh instance, a builder, the
 * default instance or one lazily created parser. The second argument is ignored.
 */
package com.google.maps.proto;

public final class TrafficInfo
        extends com.google.ag.bk<com.google.maps.proto.TrafficInfo, TrafficInfoBuilder>
        implements com.google.ag.dh {
    public static final com.google.maps.proto.TrafficInfo DEFAULT_INSTANCE;
    public int flags;
    public com.google.maps.proto.TripDuration location;
    public com.google.maps.entity.Trip details;
    /**
     * Volatile, so once code 7 has published a parser other threads read it complete without
     * locking.
     */
    private static volatile com.google.ag.dp<com.google.maps.proto.TrafficInfo> PARSER;

    private TrafficInfo() {

    }

    // Generated message operations, selected by a 1-based operation code.
    @Override
    protected final Object a(int i, Object obj2) {
        Object obj = null;
        // Code 1 maps to case 0 and returns the byte 1; code 2 returns null.
        switch (i - 1) {
            case 0:
                obj = (byte) 1;
                return obj;
            case 1:
                return obj;
            case 2:
                // Built anew on each code-3 request.
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", "", "",});
            case 3:
                return new com.google.maps.proto.TrafficInfo();
            case 4:
                return new TrafficInfoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                obj = PARSER;
                if (obj == null) {
                    // Rereading PARSER inside the class lock stops a second parser from being
                    // created when threads race.
                    synchronized (com.google.maps.proto.TrafficInfo.class) {
                        obj = PARSER;
                        if (obj == null) {
                            com.google.ag.bm parser = new com.google.ag.bm(DEFAULT_INSTANCE);
                            PARSER = parser;
                            obj = parser;
                        }
                    }
                }
                return obj;
            default:
                // Any code outside 1 to 7 throws.
                throw new UnsupportedOperationException();
        }
    }

    static {
        com.google.maps.proto.TrafficInfo temp = new com.google.maps.proto.TrafficInfo();
        DEFAULT_INSTANCE = temp;
        com.google.ag.bk.ag_2.put(com.google.maps.proto.TrafficInfo.class, temp);
    }
}
