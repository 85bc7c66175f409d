/*
 * Hands the offerings page of a place its state as a message with one optional MapTileRequest2,
 * whose presence bit 1 of bitField0 records. Its static block creates the shared default instance
 * behind newBuilder and the requests of a, and request 7 returns a bm created on first use.
 */
package com.google.android.apps.gmm.ugc.offerings.data;

/** The state handed to the offerings page of a place: the dish request to show. */
public final class PlaceOfferingsState extends com.google.ag.bk<PlaceOfferingsState, PlaceOfferingsStateBuilder> implements com.google.ag.dh {
    public static final PlaceOfferingsState defaultInstance;
    public static final PlaceOfferingsState DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PlaceOfferingsState> PARSER;
    /** Bit 1 marks request as set. */
    public int bitField0;
    /**
     * Null in the default instance.
     */
    public com.google.maps.fuel.MapTileRequest2 request;

    private PlaceOfferingsState() {
    }

    public static PlaceOfferingsStateBuilder newBuilder() {
        // The cast fails with ClassCastException if toBuilder returns a different builder type.
        return (PlaceOfferingsStateBuilder) defaultInstance.toBuilder();
    }

    public static PlaceOfferingsState getDefaultInstance() {
        return defaultInstance;
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Zero is not a request; throw null turns it into a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Requests 1 to 7 become cases 0 to 6; a request of 9 reaches the default branch and
        // throws UnsupportedOperationException.
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(defaultInstance, "", new Object[] {""});
                break;
            case 3:
                result = new PlaceOfferingsState();
                break;
            case 4:
                result = new PlaceOfferingsStateBuilder();
                break;
            case 5:
                result = defaultInstance;
                break;
            case 6:
                result = PARSER;
                // Once PARSER is set this branch is skipped without locking; the second read under
                // the lock prevents a duplicate bm.
                if (result == null) {
                    synchronized (PlaceOfferingsState.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PlaceOfferingsState> parser = new com.google.ag.bm<>(defaultInstance);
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
        PlaceOfferingsState instance = new PlaceOfferingsState();
        defaultInstance = instance;
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PlaceOfferingsState.class, instance);
    }
}
