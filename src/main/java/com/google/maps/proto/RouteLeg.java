/*
 * Message type holding an int flags, an int index and a RouteStep2 step, with RouteLegBuilder as
 * its builder. Class loading creates DEFAULT_INSTANCE and registers it in the base class's ag_2
 * under RouteLeg.class. The a method answers 1-based codes: a marker byte, null, a du descriptor
 * carrying TravelModeEnum's verifier, a fresh instance, a builder, the default instance or a
 * shared, lazily built parser. The second argument goes unused.
 */
package com.google.maps.proto;

public final class RouteLeg
        extends com.google.ag.bk<com.google.maps.proto.RouteLeg, RouteLegBuilder>
        implements com.google.ag.dh {
    public static final com.google.maps.proto.RouteLeg DEFAULT_INSTANCE;
    /**
     * Written once under the class lock by the first code-7 request; volatile so unlocked readers
     * see a complete parser.
     */
    private static volatile com.google.ag.dp<com.google.maps.proto.RouteLeg> PARSER;
    public int flags;
    public int index;
    public com.google.maps.proto.RouteStep2 step;
    static {
        com.google.maps.proto.RouteLeg temp = new com.google.maps.proto.RouteLeg();
        DEFAULT_INSTANCE = temp;
        com.google.ag.bk.ag_2.put(com.google.maps.proto.RouteLeg.class, temp);
    }

    private RouteLeg() {

    }

    // Generated message operations, selected by a 1-based operation code.
    @Override
    protected final Object a(int i, Object obj2) {
        Object obj = null;
        // Codes 1, 2 and 7 break out and use the final return; codes 3 to 6 return directly.
        switch (i - 1) {
            case 0:
                obj = (byte) 1;
                break;
            case 1:
                // Code 2 leaves obj null.
                break;
            case 2:
                return new com.google.ag.du(DEFAULT_INSTANCE, "",
                        new Object[]{"", "", TravelModeEnum.getVerifier(), "",});
            case 3:
                return new com.google.maps.proto.RouteLeg();
            case 4:
                return new RouteLegBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                obj = PARSER;
                if (obj == null) {
                    // The unlocked null check avoids locking on every call, and the locked recheck
                    // keeps parser creation to one thread.
                    synchronized (com.google.maps.proto.RouteLeg.class) {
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
                throw new UnsupportedOperationException();
        }
        return obj;
    }
}
