/*
 * Defines a message with an int code, a message string and a RouteStep timestamp, served through
 * the numbered operations in a. It keeps the byte recorded by operation 2 and returns it for
 * operation 1. The shared defaultInstance seeds LogEventBuilder and the lazily created parser
 * object, and is passed to ag_2.put at class initialization.
 */
package com.google.common.logging.proto;

import com.google.common.logging.directions.RouteStep;

public final class LogEvent extends com.google.ag.bk<LogEvent, LogEventBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<LogEvent> parser;
    private byte memoizedInitialized = 2;

    public int code;

    public String message = "";

    /**
     * Object-typed field with no initializer, so it is null until set.
     */
    public RouteStep timestamp;

    public static final LogEvent defaultInstance = new LogEvent();

    private LogEvent() {
    }

    // Per-message operations requested by the message runtime, selected by number.
    @Override
    protected final Object a(int method, Object arg) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return memoizedInitialized;
            case 1:
                // Records 0 for a null arg and 1 otherwise, replacing the starting value 2.
                memoizedInitialized = (byte) (arg == null ? 0 : 1);
                return null;
            case 2: {
                Object[] info = new Object[] {
                        "", "", ""
                };
                return new com.google.ag.du(defaultInstance, "", info);
            }
            case 3:
                return new LogEvent();
            case 4:
                return new LogEventBuilder();
            case 5:
                return defaultInstance;
            case 6: {
                // The volatile field is read once into a local, so the common path does a single
                // volatile read.
                com.google.ag.dp<LogEvent> logEvent = parser;
                if (logEvent == null) {
                    synchronized (LogEvent.class) {
                        logEvent = parser;
                        if (logEvent == null) {
                            logEvent = new com.google.ag.bm<LogEvent>(defaultInstance);
                            parser = logEvent;
                        }
                    }
                }
                return logEvent;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        com.google.ag.bk.ag_2.put(LogEvent.class, defaultInstance);
    }
}
