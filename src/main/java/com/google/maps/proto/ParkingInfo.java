/*
 * Defines a message with int and entity-typed fields. One shared default instance is created in
 * the static block, passed with its class to ag_2.put and also exposed as DEFAULT_INSTANCE. a(int,
 * Object) dispatches on the method number, and the du built for method 3 carries the ParkingKind
 * verifier among its entries.
 */
package com.google.maps.proto;

public final class ParkingInfo
        extends com.google.ag.bk<ParkingInfo, ParkingInfoBuilder>
        implements com.google.ag.dh {
    public static final ParkingInfo defaultInstance;
    private static volatile com.google.ag.dp<ParkingInfo> parser;
    /**
     * capacity and details are fields separate from capacity_ and details_ below, and details
     * holds a ParkingEntity rather than the EntityDetails that details_ holds.
     */
    public int capacity;
    public com.google.maps.proto.entity.ParkingEntity details;
    private ParkingInfo() {

    }

    // The message runtime selects the requested operation by index.
    @Override
    protected final Object a(
            int method,
            Object arg0) {
        int i = method - 1;
        if (method != 0) {
            switch (i) {
                case 0:
                    // Nothing is cached, so method 1 returns 1 every time and method 2 returns
                    // null without looking at arg0.
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    // ParkingKind.getKindVerifier() puts ParkingKindVerifier.INSTANCE in this
                    // array; it accepts 0, 1 and 2 and rejects other numbers.
                    return new com.google.ag.du(
                            defaultInstance,
                            "",
                            new Object[]{
                                    "",
                                    "",
                                    ParkingKind.getKindVerifier(),
                                    "",
                            });
                case 3:
                    return new ParkingInfo();
                case 4:
                    return new ParkingInfoBuilder();
                case 5:
                    return defaultInstance;
                case 6:
                    com.google.ag.dp<ParkingInfo> presos =
                            parser;
                    if (presos == null) {
                        synchronized (ParkingInfo.class) {
                            presos = parser;
                            if (presos == null) {
                                presos =
                                        new com.google.ag.bm<>(
                                                defaultInstance);
                                parser = presos;
                            }
                        }
                    }
                    return presos;
                default:
                    throw new UnsupportedOperationException();
            }
        }
        throw null;
    }

    static {
        ParkingInfo parkinginfo = new ParkingInfo();
        // This must be assigned before DEFAULT_INSTANCE, declared further down, copies it. Static
        // initializers run in textual order, so moving that declaration above this block would
        // leave it null.
        defaultInstance = parkinginfo;
        ag_2.put(
                ParkingInfo.class,
                parkinginfo);
    }

    public int flags_;
    public int capacity_;
    public com.google.maps.proto.entity.EntityDetails details_;

    /** The default instance under the other name that callers use. */
    public static final ParkingInfo DEFAULT_INSTANCE = defaultInstance;
}
