/*
 * Holds the key of one shown notification: its id, the survey it carried and when it was shown,
 * with bitField0 holding the bits the field comments number. The runtime asks for the default
 * instance, new messages, builders and the parser through the numbered requests in a.
 * DEFAULT_INSTANCE is set in the static block before any request can be answered, and every
 * request that returns an instance or a builder depends on it.
 */
package com.google.android.apps.gmm.notification.feedback.proto;

/** Names one shown notification: its id, the survey it carried if any, and when it was shown. */
public final class FeedbackKey extends com.google.ag.bk<FeedbackKey, FeedbackKeyBuilder> implements com.google.ag.dh {
    public static final FeedbackKey DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<FeedbackKey> PARSER;
    public int bitField0;
    /** Bit 1. */
    public int notificationId;
    /** Bit 2. */
    public String surveyId = "";
    /** Bit 4. */
    public long timestampMillis;

    private FeedbackKey() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Valid requests run from 1 to 7; 0 throws a NullPointerException and anything above 7 an
        // UnsupportedOperationException.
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
                result = new FeedbackKey();
                break;
            case 4:
                result = new FeedbackKeyBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Double-checked creation: the volatile field lets readers see a fully built
                // parser, and the check repeated under the class lock ensures only one parser is
                // stored.
                result = PARSER;
                if (result == null) {
                    synchronized (FeedbackKey.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<FeedbackKey> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Puts the default instance into the base class's map keyed by class, so the runtime can
        // look it up from FeedbackKey.class.
        FeedbackKey instance = new FeedbackKey();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(FeedbackKey.class, instance);
    }
}
