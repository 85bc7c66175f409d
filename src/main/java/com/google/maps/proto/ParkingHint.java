/*
 * Defines a message with an int flags_, a TileDetails place_, a String note_ and a ce<String>
 * tags_. One default instance is created in the static block and passed with its class to
 * ag_2.put. a(int, Object) serves each request by method number and builds the parser on first
 * demand.
 */
package com.google.maps.proto;

public final class ParkingHint
        extends com.google.ag.bk<ParkingHint, ParkingHintBuilder>
        implements com.google.ag.dh {
    public static final ParkingHint defaultInstance;
    private static volatile com.google.ag.dp<ParkingHint> parser;
    private byte memoizedIsInitialized;

    private ParkingHint() {

        // Starts at 2, so method 1 reports neither stored outcome until method 2 writes 1 or 0.
        this.memoizedIsInitialized = 2;
        // note_ and tags_ get values here, so even the default instance starts with an empty
        // string and the dt.b reference rather than null; place_ is left null.
        this.note_ = "";
        // The cast through raw ce makes this an unchecked conversion to ce<String>; each new
        // instance starts with the same dt.b reference.
        this.tags_ = (com.google.ag.ce<String>) (com.google.ag.ce) com.google.ag.dt.b;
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
                    return this.memoizedIsInitialized;
                case 1:
                    this.memoizedIsInitialized = arg0 != null ? (byte) 1 : (byte) 0;
                    return null;
                case 2:
                    return new com.google.ag.du(
                            defaultInstance,
                            "",
                            new Object[]{
                                    "",
                                    "",
                                    "",
                                    "",
                            });
                case 3:
                    return new ParkingHint();
                case 4:
                    return new ParkingHintBuilder();
                case 5:
                    return defaultInstance;
                case 6:
                    com.google.ag.dp<ParkingHint> presos =
                            parser;
                    // A set parser is returned without locking; otherwise the synchronized re-read
                    // makes sure only one parser is created and published through the volatile
                    // field.
                    if (presos == null) {
                        synchronized (ParkingHint.class) {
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
        ParkingHint parkinghint = new ParkingHint();
        defaultInstance = parkinghint;
        ag_2.put(
                ParkingHint.class,
                parkinghint);
    }

    public int flags_;
    public TileDetails place_;
    public String note_;
    public com.google.ag.ce<String> tags_;
}
