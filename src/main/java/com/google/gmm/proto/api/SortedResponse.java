/*
 * Message type with five fields. events starts as the shared value dt.b cast to ce, listKey starts
 * non-null, pageToken and requestHolder start null, and presenceFlags starts at 0. The class
 * initializer creates the default instance and registers it with ag_2. Method a answers request
 * numbers with that instance, new SortedResponse or SortedResponseBuilder objects, or one lazily
 * built parser.
 */
package com.google.gmm.proto.api;

public final class SortedResponse extends com.google.ag.bk<SortedResponse, SortedResponseBuilder> implements com.google.ag.dh {
    public static final SortedResponse DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<SortedResponse> PARSER;
    /**
     * Every new instance starts with this same dt.b object, so no separate one is made per
     * instance.
     */
    public com.google.ag.ce<com.google.au.proto.EventGroup> events = (com.google.ag.ce) com.google.ag.dt.b;
    public String listKey = "";
    public com.google.ag.q pageToken;
    public int presenceFlags;
    public com.google.gmm.proto.api.RequestHolder requestHolder;

    private SortedResponse() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 throws NullPointerException here; arg is never read anywhere in this
            // method.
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
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new SortedResponse();
                break;
            case 4:
                result = new SortedResponseBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Without this locked re-read, two threads that both saw null could each
                    // create and store a parser.
                    synchronized (SortedResponse.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<SortedResponse> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        SortedResponse instance = new SortedResponse();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(SortedResponse.class, instance);
    }
}
