/*
 * Message type with an EventGroup field, a Request field and a bit field. Its a answers the
 * runtime's numbered requests, and the static block makes the default instance.
 */
package com.google.maps.fuel;

public final class KnowledgeEditSummaryResponse extends com.google.ag.bk<KnowledgeEditSummaryResponse, KnowledgeEditSummaryResponseBuilder> implements com.google.ag.dh {
    public static final KnowledgeEditSummaryResponse DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<KnowledgeEditSummaryResponse> PARSER;
    /**
     * None of these is initialized, so bitField starts at 0 and both object fields start at null.
     */
    public int bitField;
    public com.google.au.proto.EventGroup eventGroups;
    public com.google.au.proto.Request request;

    private KnowledgeEditSummaryResponse() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // A zero request is turned away early with a NullPointerException from throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Requests 1 to 7 select cases 0 to 6; for example, 6 returns DEFAULT_INSTANCE and 7
        // returns the parser.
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
                result = new KnowledgeEditSummaryResponse();
                break;
            case 4:
                result = new KnowledgeEditSummaryResponseBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // If PARSER is null, the class lock is taken and PARSER is reread, so threads
                // racing here all return the one parser the first of them stored.
                result = PARSER;
                if (result == null) {
                    synchronized (KnowledgeEditSummaryResponse.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<KnowledgeEditSummaryResponse> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // DEFAULT_INSTANCE is set before the put call, and the builder constructor reads it.
        KnowledgeEditSummaryResponse instance = new KnowledgeEditSummaryResponse();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(KnowledgeEditSummaryResponse.class, instance);
    }
}
