/*
 * LoggingParameters is a message type with three public fields: an experimentIds value and two
 * longs. One override answers numbered runtime requests with the default, new instances and
 * builders, or a parser created lazily once. Its static block makes the default and registers it
 * by class.
 */
package com.google.au.proto;

public final class LoggingParameters extends com.google.ag.bk<LoggingParameters, LoggingParametersBuilder> implements com.google.ag.dh {
    public static final LoggingParameters DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<LoggingParameters> PARSER;
    /**
     * Starts as the single static bs.b object, so every new instance, the default included, refers
     * to that same object.
     */
    public com.google.ag.bz experimentIds = com.google.ag.bs.b;
    /**
     * Primitive long, 0 in a new instance until set.
     */
    public long expiryMinutes;
    /**
     * Also starts at 0 in every new instance, the default included.
     */
    public long maxEventsPerBatch;

    private LoggingParameters() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // A request of 0 raises NullPointerException via throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Requests map to case request minus one; anything above 7 or negative throws
        // UnsupportedOperationException.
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
                result = new LoggingParameters();
                break;
            case 4:
                result = new LoggingParametersBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Only the thread that still sees null under this lock creates the parser.
                    synchronized (LoggingParameters.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<LoggingParameters> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        LoggingParameters instance = new LoggingParameters();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(LoggingParameters.class, instance);
    }
}
