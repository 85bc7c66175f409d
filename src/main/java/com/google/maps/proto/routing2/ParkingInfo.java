/*
 * Holds a confirmed flag, a ParkingDetails reference and an int inferred; a answers the numbered
 * requests with a constant byte, new ParkingInfo or ParkingInfoBuilder objects, DEFAULT_INSTANCE,
 * or a parser created once and cached in the volatile PARSER.
 */
package com.google.maps.proto.routing2;

public final class ParkingInfo extends com.google.ag.bk<ParkingInfo, ParkingInfoBuilder> implements com.google.ag.dh {
    public static final ParkingInfo DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ParkingInfo> PARSER;
    public boolean confirmed;
    /**
     * Java leaves this null until assigned, including on DEFAULT_INSTANCE, so readers must handle
     * null.
     */
    public com.google.maps.proto.entity.ParkingDetails details;
    public int inferred;

    private ParkingInfo() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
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
                result = new ParkingInfo();
                break;
            case 4:
                result = new ParkingInfoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Lock on the class object and check PARSER again, so racing threads create at
                    // most one parser and all return the one stored.
                    synchronized (ParkingInfo.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ParkingInfo> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Runs once at class load, before a builder can read DEFAULT_INSTANCE; ag_2.put records
        // the instance under ParkingInfo.class.
        ParkingInfo instance = new ParkingInfo();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ParkingInfo.class, instance);
    }
}
