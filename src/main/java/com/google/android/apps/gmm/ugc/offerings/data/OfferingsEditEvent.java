/*
 * Carries one offering name as a message, flagged by bit 1 of bitField0 when set through the
 * builder's setOfferingName. The static block creates the default instance used by newBuilder and
 * by the numbered requests of a, whose request 7 lazily builds and caches a bm.
 */
package com.google.android.apps.gmm.ugc.offerings.data;

/** An offering name the user picked or typed in the offering editor. */
public final class OfferingsEditEvent extends com.google.ag.bk<OfferingsEditEvent, OfferingsEditEventBuilder> implements com.google.ag.dh {
    public static final OfferingsEditEvent defaultInstance;
    public static final OfferingsEditEvent DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<OfferingsEditEvent> PARSER;
    /**
     * Bit 1 is set by OfferingsEditEventBuilder.setOfferingName together with offeringName.
     */
    public int bitField0;
    /**
     * Empty string by default, so it reads as non-null even when bit 1 is clear.
     */
    public String offeringName = "";

    private OfferingsEditEvent() {
    }

    public static OfferingsEditEventBuilder newBuilder() {
        return (OfferingsEditEventBuilder) defaultInstance.toBuilder();
    }

    public static OfferingsEditEvent getDefaultInstance() {
        return defaultInstance;
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // A request of 0 throws NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request n is handled by case n minus one; request 4 returns a fresh OfferingsEditEvent.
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
                result = new OfferingsEditEvent();
                break;
            case 4:
                result = new OfferingsEditEventBuilder();
                break;
            case 5:
                result = defaultInstance;
                break;
            case 6:
                result = PARSER;
                // The class lock plus the re-read ensures only one bm gets stored in the volatile
                // PARSER.
                if (result == null) {
                    synchronized (OfferingsEditEvent.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<OfferingsEditEvent> parser = new com.google.ag.bm<>(defaultInstance);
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
        OfferingsEditEvent instance = new OfferingsEditEvent();
        defaultInstance = instance;
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(OfferingsEditEvent.class, instance);
    }
}
