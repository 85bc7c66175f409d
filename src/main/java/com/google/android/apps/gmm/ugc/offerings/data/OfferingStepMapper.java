/*
 * Describes one photo in the offering flow as a message: an offering type number, details, a photo
 * path and an ordered list of step numbers, with bits flagging the optional fields. The static
 * block creates the default instance behind newBuilder and a; request 7 builds a bm for PARSER on
 * its first call.
 */
package com.google.android.apps.gmm.ugc.offerings.data;

/** One photo to annotate in the offering flow, with the steps asked about it. */
public final class OfferingStepMapper extends com.google.ag.bk<OfferingStepMapper, OfferingStepMapperBuilder> implements com.google.ag.dh {
    public static final OfferingStepMapper defaultInstance;
    public static final OfferingStepMapper DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<OfferingStepMapper> PARSER;
    /** Which optional fields are set: 1 offering type, 2 details, 4 photo path. */
    public int bits;
    public int offeringTypeNumber;
    public OfferingDetails2 details;
    /**
     * Empty string by default; bit 4 of bits, not the text, tells whether it was set.
     */
    public String photoPath = "";
    /** The numbers of the {@link OfferingStep}s asked, in order. */
    public com.google.ag.bz steps = com.google.ag.bk.emptyIntList();

    private OfferingStepMapper() {
    }

    public static OfferingStepMapperBuilder newBuilder() {
        return (OfferingStepMapperBuilder) defaultInstance.toBuilder();
    }

    public static OfferingStepMapper getDefaultInstance() {
        return defaultInstance;
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 raises NullPointerException through throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Requests are shifted down by one: request 3 reaches case 2 and builds a du on the
        // default instance.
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
                result = new OfferingStepMapper();
                break;
            case 4:
                result = new OfferingStepMapperBuilder();
                break;
            case 5:
                result = defaultInstance;
                break;
            case 6:
                result = PARSER;
                // Double-checked creation: the volatile read is lock-free once set, and the check
                // under the class lock stops a second bm.
                if (result == null) {
                    synchronized (OfferingStepMapper.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<OfferingStepMapper> parser = new com.google.ag.bm<>(defaultInstance);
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
        OfferingStepMapper instance = new OfferingStepMapper();
        defaultInstance = instance;
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(OfferingStepMapper.class, instance);
    }
}
