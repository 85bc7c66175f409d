/*
 * A class with four public fields whose one shared DEFAULT_INSTANCE is made when the class loads
 * and stored in com.google.ag.bk.ag_2 under SubmitRequest.class. a(int, Object) then returns, by
 * request number, that instance, new instances, SubmitRequestBuilder objects or a single
 * com.google.ag.bm that is created lazily.
 */
package com.google.client.proto.messages;

public final class SubmitRequest extends com.google.ag.bk<SubmitRequest, SubmitRequestBuilder> implements com.google.ag.dh {
    public static final SubmitRequest DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<SubmitRequest> PARSER;
    public com.google.maps.proto.EntryPointDetails entryPointDetails;
    public int feedbackOptions;
    public int flags;
    public com.google.maps.proto.EditPayload payload;

    /**
     * Assigns nothing, so DEFAULT_INSTANCE holds null for entryPointDetails and payload and 0 for
     * feedbackOptions and flags.
     */
    private SubmitRequest() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request 1 lands on case 0 and request 7 on case 6; request 8 or higher, or any negative
        // number, reaches default and throws UnsupportedOperationException.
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
                result = new SubmitRequest();
                break;
            case 4:
                result = new SubmitRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The second read under the class lock stops two threads that both saw null
                    // from each storing a different parser.
                    synchronized (SubmitRequest.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<SubmitRequest> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        SubmitRequest instance = new SubmitRequest();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(SubmitRequest.class, instance);
    }
}
