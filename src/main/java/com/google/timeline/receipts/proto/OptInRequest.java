/*
 * Declares a message type with a checksum, an int data field and an annotated text, plus the
 * runtime hook a() and a default instance registered at class load. a() maps numbered requests to
 * fixed answers, new instances, an OptInRequestBuilder, the default instance, or a parser created
 * once and shared.
 */
package com.google.timeline.receipts.proto;

public final class OptInRequest extends com.google.ag.bk<OptInRequest, OptInRequestBuilder> implements com.google.ag.dh {
    public static final OptInRequest DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<OptInRequest> PARSER;
    public com.google.ag.q checksum;
    /**
     * data starts at 0, while checksum and text start as null.
     */
    public int data;
    public com.google.au.proto.AnnotatedText text;

    private OptInRequest() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is refused through the NullPointerException that throw null raises.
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
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new OptInRequest();
                break;
            case 4:
                result = new OptInRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // Double-checked creation on the volatile PARSER keeps it to one parser, even with
                // concurrent first calls.
                if (result == null) {
                    synchronized (OptInRequest.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<OptInRequest> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            // Any request outside 1 to 7 ends here.
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        OptInRequest instance = new OptInRequest();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(OptInRequest.class, instance);
    }
}
