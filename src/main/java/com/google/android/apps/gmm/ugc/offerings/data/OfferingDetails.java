/*
 * Carries the offering details page state as one message: an optional flow state, a page type
 * number and an optional thanks response, with bitField0 flagging which are set. The static block
 * makes the default instance that newBuilder and the numbered requests of a work from, and request
 * 7 returns a bm cached in PARSER after its first creation.
 */
package com.google.android.apps.gmm.ugc.offerings.data;

/** The state of the offering details page: which view it shows and the flow it resumes. */
public final class OfferingDetails extends com.google.ag.bk<OfferingDetails, OfferingDetailsBuilder> implements com.google.ag.dh {
    public static final OfferingDetails defaultInstance;
    public static final OfferingDetails DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<OfferingDetails> PARSER;
    /** Which optional fields are set: 1 flow state, 2 type, 4 thanks response. */
    public int bitField0;
    public FlowState flowState;
    /** The {@link DetailsType} the page shows, stored one below the constant. */
    public int type;
    public com.google.android.apps.gmm.ugc.thanks.proto.ThanksResponse thanksResponse;

    private OfferingDetails() {
    }

    public static OfferingDetailsBuilder newBuilder() {
        // The cast throws ClassCastException if toBuilder yields another type.
        return (OfferingDetailsBuilder) defaultInstance.toBuilder();
    }

    public static OfferingDetails getDefaultInstance() {
        return defaultInstance;
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is rejected: throw null raises a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Requests 1 to 7 map to cases 0 to 6; 8 or above ends in UnsupportedOperationException.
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
                result = new OfferingDetails();
                break;
            case 4:
                result = new OfferingDetailsBuilder();
                break;
            case 5:
                result = defaultInstance;
                break;
            case 6:
                result = PARSER;
                // Double-checked: the volatile read avoids the lock once PARSER is set, and the
                // re-read under the class lock stops two threads each creating a bm.
                if (result == null) {
                    synchronized (OfferingDetails.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<OfferingDetails> parser = new com.google.ag.bm<>(defaultInstance);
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
        OfferingDetails instance = new OfferingDetails();
        defaultInstance = instance;
        DEFAULT_INSTANCE = instance;
        // Runs once at class initialization, so the default instance is in bk.ag_2 before any
        // builder is made.
        com.google.ag.bk.ag_2.put(OfferingDetails.class, instance);
    }
}
