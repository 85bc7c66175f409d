/*
 * Message type holding an int flags, a list of Stop entries and a long index, with StopListBuilder
 * as its builder. The constructor seeds stops from a shared static value, and class initialization
 * creates DEFAULT_INSTANCE and registers it in ag_2 under StopList.class. The a method returns
 * directly from each case for 1-based codes 1 to 7, with a du descriptor naming Stop.class and a
 * parser created once and shared; its second argument is not read.
 */
package com.google.maps.proto;

public final class StopList
        extends com.google.ag.bk<com.google.maps.proto.StopList, StopListBuilder>
        implements com.google.ag.dh {
    public static final com.google.maps.proto.StopList DEFAULT_INSTANCE;
    /**
     * Null until the first code-7 request; volatile lets readers after publication skip the lock
     * safely.
     */
    private static volatile com.google.ag.dp<com.google.maps.proto.StopList> PARSER;
    public int flags;
    public com.google.ag.ce<Stop> stops;
    public long index;
    static {
        com.google.maps.proto.StopList temp = new com.google.maps.proto.StopList();
        DEFAULT_INSTANCE = temp;
        com.google.ag.bk.ag_2.put(com.google.maps.proto.StopList.class, temp);
    }

    private StopList() {
        // Every new instance begins with the shared static com.google.ag.dt.b value,
        // unchecked-cast through the raw ce type to ce of Stop.
        this.stops = (com.google.ag.ce<Stop>) (com.google.ag.ce) com.google.ag.dt.b;
    }

    // Generated message operations, selected by a 1-based operation code.
    @Override
    protected final Object a(int i, Object obj) {
        Object obj2 = null;
        // Codes are 1-based: code 1 returns the marker byte 1, code 2 returns null.
        switch (i - 1) {
            case 0:
                obj2 = (byte) 1;
                return obj2;
            case 1:
                return obj2;
            case 2:
                return new com.google.ag.du(DEFAULT_INSTANCE, "",
                        new Object[]{"", "", Stop.class, "",});
            case 3:
                return new com.google.maps.proto.StopList();
            case 4:
                return new StopListBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                obj2 = PARSER;
                if (obj2 == null) {
                    // Double-checked locking: only the thread that still finds PARSER null under
                    // the class lock creates the parser.
                    synchronized (com.google.maps.proto.StopList.class) {
                        obj2 = PARSER;
                        if (obj2 == null) {
                            com.google.ag.bm parser = new com.google.ag.bm(DEFAULT_INSTANCE);
                            PARSER = parser;
                            obj2 = parser;
                        }
                    }
                }
                return obj2;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
