/*
 * Bundles the offerings page arguments as a message: optional place offerings info and an optional
 * offering name, each flagged in bitField0. The static block makes the single default instance
 * that newBuilder and the requests of a draw on, and request 7 creates a bm on first call and
 * reuses it.
 */
package com.google.android.apps.gmm.ugc.offerings.data;

/** The arguments and saved state of the offerings page of a place. */
public final class OfferingsArguments extends com.google.ag.bk<OfferingsArguments, OfferingsArgumentsBuilder> implements com.google.ag.dh {
    public static final OfferingsArguments defaultInstance;
    public static final OfferingsArguments DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<OfferingsArguments> PARSER;
    /** Which optional fields are set: 1 place info, 2 offering name. */
    public int bitField0;
    public com.google.maps.fuel.PlaceOfferingsInfo placeInfo;
    /**
     * Empty string by default rather than null.
     */
    public String offeringName = "";

    private OfferingsArguments() {
    }

    public static OfferingsArgumentsBuilder newBuilder() {
        // Throws ClassCastException if toBuilder returns any builder other than
        // OfferingsArgumentsBuilder.
        return (OfferingsArgumentsBuilder) defaultInstance.toBuilder();
    }

    public static OfferingsArguments getDefaultInstance() {
        return defaultInstance;
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is invalid and throws NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Only requests 1 to 7 get an answer; the shift by one turns request 6 into case 5, which
        // returns the default instance.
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
                result = new OfferingsArguments();
                break;
            case 4:
                result = new OfferingsArgumentsBuilder();
                break;
            case 5:
                result = defaultInstance;
                break;
            case 6:
                result = PARSER;
                // Skips the lock once PARSER is set; under the lock a second check makes sure only
                // one bm is ever stored.
                if (result == null) {
                    synchronized (OfferingsArguments.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<OfferingsArguments> parser = new com.google.ag.bm<>(defaultInstance);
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
        OfferingsArguments instance = new OfferingsArguments();
        defaultInstance = instance;
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(OfferingsArguments.class, instance);
    }
}
