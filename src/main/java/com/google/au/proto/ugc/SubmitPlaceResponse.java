/*
 * Defines SubmitPlaceResponse, a message type carrying one int, outcome, which is 0 on a fresh
 * instance. Loading the class builds the shared DEFAULT_INSTANCE and registers it under
 * SubmitPlaceResponse.class. The method a then returns, for each request number, that default
 * instance, a new empty response, a new SubmitPlaceResponseBuilder, or one PARSER made on first
 * use.
 */
package com.google.au.proto.ugc;

public final class SubmitPlaceResponse extends com.google.ag.bk<SubmitPlaceResponse, SubmitPlaceResponseBuilder> implements com.google.ag.dh {
    public static final SubmitPlaceResponse DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<SubmitPlaceResponse> PARSER;
    public int outcome;

    private SubmitPlaceResponse() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // The case is the request minus 1, so request 6 returns DEFAULT_INSTANCE; numbers past 7,
        // and any negative number, throw UnsupportedOperationException.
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
                result = new SubmitPlaceResponse();
                break;
            case 4:
                result = new SubmitPlaceResponseBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Re-reading PARSER under the class lock means that two threads which both saw
                    // null still create only one.
                    synchronized (SubmitPlaceResponse.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<SubmitPlaceResponse> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        SubmitPlaceResponse instance = new SubmitPlaceResponse();
        // The instance is assigned before the put, so the registered object and DEFAULT_INSTANCE
        // are the same.
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(SubmitPlaceResponse.class, instance);
    }
}
