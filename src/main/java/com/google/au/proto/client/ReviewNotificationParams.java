/*
 * Holds one shared ReviewNotificationParams created and registered through ag_2.put at class
 * initialization. Method a answers numbered requests with new instances, new
 * ReviewNotificationParamsBuilder objects, that default, or a parser built on first demand. It
 * also carries a com.google.au.proto.ReviewSummary reference.
 */
package com.google.au.proto.client;

public final class ReviewNotificationParams extends com.google.ag.bk<ReviewNotificationParams, ReviewNotificationParamsBuilder> implements com.google.ag.dh {
    public static final ReviewNotificationParams DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ReviewNotificationParams> PARSER;
    /**
     * Null on every new instance, DEFAULT_INSTANCE included, because nothing here assigns it, so
     * check it before dereferencing.
     */
    public com.google.au.proto.ReviewSummary summary;

    private ReviewNotificationParams() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // throw null raises a NullPointerException, refusing request 0.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request 6 becomes case 5 and returns DEFAULT_INSTANCE itself, not a copy. Numbers
        // outside 1 to 7 throw.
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
                result = new ReviewNotificationParams();
                break;
            case 4:
                result = new ReviewNotificationParamsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Unlocked read first; the lock is taken only while the parser is still null.
                result = PARSER;
                if (result == null) {
                    synchronized (ReviewNotificationParams.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ReviewNotificationParams> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ReviewNotificationParams instance = new ReviewNotificationParams();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ReviewNotificationParams.class, instance);
    }
}
