/*
 * Holds the stored feedback entries as one repeated field of FeedbackEntry messages. Like the
 * other messages here, it answers the runtime through the numbered requests in a: the default
 * instance, new messages, builders and a parser created once on demand. The static block sets
 * DEFAULT_INSTANCE and registers it by class before any request runs.
 */
package com.google.android.apps.gmm.notification.feedback.proto;

/** The stored feedback entries, newest first. */
public final class FeedbackLog extends com.google.ag.bk<FeedbackLog, FeedbackLogBuilder> implements com.google.ag.dh {
    public static final FeedbackLog DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<FeedbackLog> PARSER;
    /**
     * Starts as the list from the library's shared field rather than a newly allocated one.
     */
    public com.google.ag.ce<FeedbackEntry> entries = (com.google.ag.ce) com.google.ag.dt.b;

    private FeedbackLog() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request numbers start at 1; 0 throws a NullPointerException here and numbers past 7 hit
        // the default case.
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
                result = new FeedbackLog();
                break;
            case 4:
                result = new FeedbackLogBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Reads the volatile field once without locking; only when no parser exists yet
                // does it lock and check again, so concurrent first calls share a single parser.
                result = PARSER;
                if (result == null) {
                    synchronized (FeedbackLog.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<FeedbackLog> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Makes and registers the default instance under FeedbackLog.class when the class loads.
        FeedbackLog instance = new FeedbackLog();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(FeedbackLog.class, instance);
    }
}
