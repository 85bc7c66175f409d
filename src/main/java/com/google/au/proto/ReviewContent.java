/*
 * Defines the fieldless ReviewContent message, built around one default instance fixed at class
 * load. The dispatcher a() switches on the request code minus one. Code 1 gives the byte 1, code 2
 * gives null, code 3 gives a du object, code 4 gives a new ReviewContent, and code 5 gives a new
 * ReviewContentBuilder. Code 6 returns the default, and code 7 returns a parser created on demand
 * from it. The second argument plays no part.
 */
package com.google.au.proto;

public final class ReviewContent extends com.google.ag.bk<ReviewContent, ReviewContentBuilder> implements com.google.ag.dh {
    public static final ReviewContent DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ReviewContent> PARSER;

    private ReviewContent() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Refuses code 0 before dispatching; throw null surfaces as a NullPointerException.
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
                result = new ReviewContent();
                break;
            case 4:
                result = new ReviewContentBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The first read avoids locking once a parser exists. The second read, made while
                // holding the lock, stops a thread that waited on the lock from overwriting the
                // parser another thread just stored.
                result = PARSER;
                if (result == null) {
                    synchronized (ReviewContent.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ReviewContent> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            // Reached by codes under 1 or over 7.
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        // Builds the one default instance and records it in ag_2, keyed by ReviewContent.class.
        ReviewContent instance = new ReviewContent();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ReviewContent.class, instance);
    }
}
