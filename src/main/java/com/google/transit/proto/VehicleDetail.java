/*
 * Holds the VehicleDetail message, with an icon number, three text fields and an int named
 * presentFields, plus the dispatch method the runtime calls. The static block sets up the default
 * instance. Request 6 returns that instance, and the builder and the parser are built on it.
 */
package com.google.transit.proto;

public final class VehicleDetail extends com.google.ag.bk<VehicleDetail, VehicleDetailBuilder> implements com.google.ag.dh {
    public static final VehicleDetail DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<VehicleDetail> PARSER;
    public int icon;
    /**
     * The text fields start empty rather than null, so reading a fresh message needs no null
     * check.
     */
    public String id = "";
    public int presentFields;
    public String subtitle = "";
    public String title = "";

    private VehicleDetail() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Zero is outside the numbering and ends in a NullPointerException from throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new VehicleDetail();
                break;
            case 4:
                result = new VehicleDetailBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Lazily creates the parser once. The lock is taken only while PARSER is still
                // null, and the value is rechecked inside so a racing thread reuses the first
                // parser.
                result = PARSER;
                if (result == null) {
                    synchronized (VehicleDetail.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<VehicleDetail> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        VehicleDetail instance = new VehicleDetail();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(VehicleDetail.class, instance);
    }
}
