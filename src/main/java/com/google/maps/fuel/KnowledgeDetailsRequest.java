/*
 * Message type with four public fields, one of them a nested KnowledgeDetailsOptions. Its a
 * answers numbered requests, and the static block sets up the single default instance.
 */
package com.google.maps.fuel;

public final class KnowledgeDetailsRequest extends com.google.ag.bk<KnowledgeDetailsRequest, KnowledgeDetailsRequestBuilder> implements com.google.ag.dh {
    public static final KnowledgeDetailsRequest DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<KnowledgeDetailsRequest> PARSER;
    public int bitField0_;
    public int entityType;
    /**
     * Starts as an empty string. By contrast, options starts at null, and entityType and
     * bitField0_ start at 0.
     */
    public String mid = "";
    public com.google.maps.fuel.KnowledgeDetailsOptions options;

    /**
     * Private, so only the static block and case 3 of a create instances.
     */
    private KnowledgeDetailsRequest() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // throw null turns request 0 into a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Shifted by one: request 3 is case 2, request 7 is case 6, and requests from 8 upward
        // fall through to default.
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
                result = new KnowledgeDetailsRequest();
                break;
            case 4:
                result = new KnowledgeDetailsRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Both reads of PARSER are needed: the outer one avoids the lock after setup, and
                // the inner one catches a parser stored while this thread waited.
                result = PARSER;
                if (result == null) {
                    synchronized (KnowledgeDetailsRequest.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<KnowledgeDetailsRequest> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        KnowledgeDetailsRequest instance = new KnowledgeDetailsRequest();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(KnowledgeDetailsRequest.class, instance);
    }
}
