/*
 * Can nest through its details field, which has the same type, and also carries kind, tags and
 * types fields that method a does not read. Instances come only from the static block, which fixes
 * DEFAULT_INSTANCE, and from method a's request 4. Request 5 gives a FeedbackDetailsBuilder, and
 * request 7 gives the shared PARSER object.
 */
package com.google.maps.fuel;

public final class FeedbackDetails extends com.google.ag.bk<FeedbackDetails, FeedbackDetailsBuilder> implements com.google.ag.dh {
    public static final FeedbackDetails DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<FeedbackDetails> PARSER;
    /**
     * Same type as the enclosing class, and null in a new instance.
     */
    public com.google.maps.fuel.FeedbackDetails details;
    public com.google.ag.bz kind;
    /**
     * tags and types both start as the one static reference com.google.ag.dt.b, so neither is null
     * in a fresh instance.
     */
    public com.google.ag.ce<Object> tags = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ag.ce<com.google.clientparams.server.proto.LoggedNotificationType> types = (com.google.ag.ce) com.google.ag.dt.b;

    private FeedbackDetails() {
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
                // Each request 3 builds a new com.google.ag.du around DEFAULT_INSTANCE; this
                // method keeps no copy of it.
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new FeedbackDetails();
                break;
            case 4:
                result = new FeedbackDetailsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (FeedbackDetails.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<FeedbackDetails> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        FeedbackDetails instance = new FeedbackDetails();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(FeedbackDetails.class, instance);
    }
}
