/*
 * Stores the saved state of one dish's details page as a message with a single optional
 * MapTileRequest2, flagged by bit 1 of bitField0. The static block creates the shared default
 * instance that newBuilder and the requests of a start from; request 7 returns a bm held in
 * PARSER, built on first use.
 */
package com.google.android.apps.gmm.ugc.offerings.data;

/** The saved state of the details page of one dish. */
public final class OfferingDetailsState extends com.google.ag.bk<OfferingDetailsState, OfferingDetailsStateBuilder> implements com.google.ag.dh {
    public static final OfferingDetailsState defaultInstance;
    public static final OfferingDetailsState DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<OfferingDetailsState> PARSER;
    /** Bit 1 marks dish as set. */
    public int bitField0;
    /**
     * Null in the default instance.
     */
    public com.google.maps.fuel.MapTileRequest2 dish;

    private OfferingDetailsState() {
    }

    public static OfferingDetailsStateBuilder newBuilder() {
        // Fails with ClassCastException if toBuilder returns anything other than this class's
        // builder.
        return (OfferingDetailsStateBuilder) defaultInstance.toBuilder();
    }

    public static OfferingDetailsState getDefaultInstance() {
        return defaultInstance;
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Zero is not a valid request and ends in a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        switch (methodToInvoke - 1) {
            case 0:
                // Request 1 answers with the byte 1 for every instance.
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(defaultInstance, "", new Object[] {""});
                break;
            case 3:
                result = new OfferingDetailsState();
                break;
            case 4:
                result = new OfferingDetailsStateBuilder();
                break;
            case 5:
                result = defaultInstance;
                break;
            case 6:
                result = PARSER;
                // The volatile field plus the second read inside the synchronized block make sure
                // a single bm is created and shared.
                if (result == null) {
                    synchronized (OfferingDetailsState.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<OfferingDetailsState> parser = new com.google.ag.bm<>(defaultInstance);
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
        OfferingDetailsState instance = new OfferingDetailsState();
        defaultInstance = instance;
        DEFAULT_INSTANCE = instance;
        // Registration in bk.ag_2 happens once, during class initialization.
        com.google.ag.bk.ag_2.put(OfferingDetailsState.class, instance);
    }
}
