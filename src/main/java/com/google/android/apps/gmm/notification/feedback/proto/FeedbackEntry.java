/*
 * Holds one feedback entry: the key naming the notification, a timestamp and a FeedbackType
 * number, with bitField0 holding the bits that the field comments number. The message runtime
 * reaches the class through the numbered requests in a, which hand out the default instance, fresh
 * messages, builders and a parser made on first use. The static block must run before any request,
 * since they all rest on DEFAULT_INSTANCE.
 */
package com.google.android.apps.gmm.notification.feedback.proto;

/** One feedback given on a notification. */
public final class FeedbackEntry extends com.google.ag.bk<FeedbackEntry, FeedbackEntryBuilder> implements com.google.ag.dh {
    public static final FeedbackEntry DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<FeedbackEntry> PARSER;
    public int bitField0;
    /** Bit 1. */
    public FeedbackKey key;
    /** Bit 2: when the feedback was given, in milliseconds. */
    public long timestamp;
    /** Bit 4: a FeedbackType number. */
    public int feedbackType;

    private FeedbackEntry() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Requests start at 1; request 0 throws a NullPointerException, and after the shift
        // request 1 lands on case 0.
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
                result = new FeedbackEntry();
                break;
            case 4:
                result = new FeedbackEntryBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The volatile read lets later callers skip the lock once a parser exists; the
                // second read inside the lock keeps two threads from each making a parser.
                result = PARSER;
                if (result == null) {
                    synchronized (FeedbackEntry.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<FeedbackEntry> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Registers the default instance under its class in the base class's map, where the
        // runtime can find it by class.
        FeedbackEntry instance = new FeedbackEntry();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(FeedbackEntry.class, instance);
    }
}
