/*
 * Defines LogEvent, a message with two int fields, and its runtime request handler. Requests 4 to
 * 7 return a new LogEvent, a new LogEventBuilder, the default instance created at class load, or a
 * parser that is created once and then cached.
 */
package com.google.common.logging.proto.events;

public final class LogEvent extends com.google.ag.bk<LogEvent, LogEventBuilder> implements com.google.ag.dh {
    public static final LogEvent DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<LogEvent> PARSER;
    /**
     * bitField and elementTree hold 0 in the default instance, since neither the field
     * declarations nor the private constructor set them.
     */
    public int bitField;
    public int elementTree;

    private LogEvent() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws a NullPointerException through throw null.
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
                result = new LogEvent();
                break;
            case 4:
                result = new LogEventBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Only the thread that still finds PARSER null while holding the class lock
                    // creates it.
                    synchronized (LogEvent.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<LogEvent> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        LogEvent instance = new LogEvent();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(LogEvent.class, instance);
    }
}
