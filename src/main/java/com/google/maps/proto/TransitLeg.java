/*
 * Message type holding an int flags, an int index and a RouteStep2 summary, with TransitLegBuilder
 * as its builder; RouteList2 keeps a list of these. Class loading creates DEFAULT_INSTANCE and
 * registers it in ag_2 under TransitLeg.class. The a method answers 1-based codes: a marker byte,
 * null, a du descriptor carrying StatusEnum's verifier, a fresh instance, a builder, the default
 * instance or a shared, lazily built parser.
 */
package com.google.maps.proto;

public final class TransitLeg
        extends com.google.ag.bk<com.google.maps.proto.TransitLeg, TransitLegBuilder>
        implements com.google.ag.dh {
    public static final com.google.maps.proto.TransitLeg DEFAULT_INSTANCE;
    /**
     * Null until code 7 first runs; volatile so later unlocked reads see a fully built parser.
     */
    private static volatile com.google.ag.dp<com.google.maps.proto.TransitLeg> PARSER;
    public int flags;
    public int index;
    public com.google.maps.proto.RouteStep2 summary;
    static {
        com.google.maps.proto.TransitLeg temp = new com.google.maps.proto.TransitLeg();
        DEFAULT_INSTANCE = temp;
        com.google.ag.bk.ag_2.put(com.google.maps.proto.TransitLeg.class, temp);
    }

    private TransitLeg() {

    }

    // Generated message operations, selected by a 1-based operation code.
    @Override
    protected final Object a(int i, Object obj2) {
        Object obj = null;
        // Codes 1, 2 and 7 end up at the final return; codes 3 to 6 return inside the switch.
        switch (i - 1) {
            case 0:
                obj = (byte) 1;
                return obj;
            case 1:
                // Code 2 returns obj while it is still null.
                return obj;
            case 2:
                return new com.google.ag.du(DEFAULT_INSTANCE, "",
                        new Object[]{"", "", StatusEnum.getVerifier(), "",});
            case 3:
                return new com.google.maps.proto.TransitLeg();
            case 4:
                return new TransitLegBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                obj = PARSER;
                if (obj == null) {
                    // The class-level lock plus the second null check ensure one parser even under
                    // concurrent first calls.
                    synchronized (com.google.maps.proto.TransitLeg.class) {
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
