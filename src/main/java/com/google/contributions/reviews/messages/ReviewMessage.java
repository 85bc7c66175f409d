/*
 * Holds loggingKey, placeName and a thumbsUpInfo reference, and serves a() requests with new
 * ReviewMessage and ReviewMessageBuilder objects, the shared DEFAULT_INSTANCE, a du wrapping it,
 * and one bm kept in PARSER. The static block assigns DEFAULT_INSTANCE and registers that same
 * object in ag_2 under ReviewMessage.class.
 */
package com.google.contributions.reviews.messages;

public final class ReviewMessage extends com.google.ag.bk<ReviewMessage, ReviewMessageBuilder> implements com.google.ag.dh {
    public static final ReviewMessage DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ReviewMessage> PARSER;
    /**
     * Both strings are non-null from construction, so DEFAULT_INSTANCE also starts with non-null
     * strings.
     */
    public String loggingKey = "";
    public String placeName = "";
    /**
     * Stays null until assigned, unlike the two strings.
     */
    public com.google.contributions.reviews.messages.ThumbsUpInfo thumbsUpInfo;

    private ReviewMessage() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 throws NullPointerException because throwing null does. No case handles
            // it.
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
                result = new ReviewMessage();
                break;
            case 4:
                result = new ReviewMessageBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Taken only when the volatile read saw null. The second read under the lock
                    // stops another thread from storing a second bm.
                    synchronized (ReviewMessage.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ReviewMessage> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ReviewMessage instance = new ReviewMessage();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ReviewMessage.class, instance);
    }
}
