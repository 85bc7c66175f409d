/*
 * Message class without instance fields, handled by the message runtime through a numbered
 * dispatch. Requests yield fixed values, new TactileReviewsResponse or builder objects, the
 * default instance, or a parser that is created on first request and then reused. The static block
 * builds the default instance and registers it under TactileReviewsResponse.class when the class
 * is first initialized.
 */
package com.google.au.proto;

public final class TactileReviewsResponse extends com.google.ag.bk<TactileReviewsResponse, TactileReviewsResponseBuilder> implements com.google.ag.dh {
    public static final TactileReviewsResponse DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TactileReviewsResponse> PARSER;

    private TactileReviewsResponse() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request 1 gives a Byte of 1 and request 2 gives null, through cases 0 and 1. Numbers
        // above 7 throw UnsupportedOperationException from default.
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
                result = new TactileReviewsResponse();
                break;
            case 4:
                result = new TactileReviewsResponseBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // Double-checked locking: PARSER is volatile, so the unlocked read sees a fully
                // built parser or null. The locked re-read stops a second parser from being made.
                if (result == null) {
                    synchronized (TactileReviewsResponse.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TactileReviewsResponse> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        TactileReviewsResponse instance = new TactileReviewsResponse();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TactileReviewsResponse.class, instance);
    }
}
