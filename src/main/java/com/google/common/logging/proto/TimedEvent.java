/*
 * Defines a message with an index, a LogEntry origin, an int kind, a name, a repeated list of
 * LogEvent and a long timestampMicros, served through the numbered operations in a. It keeps the
 * byte recorded by operation 2 and returns it for operation 1. The shared defaultInstance seeds
 * TimedEventBuilder and the lazily created parser object, and is passed to ag_2.put.
 */
package com.google.common.logging.proto;

import com.google.common.logging.LogEntry;

public final class TimedEvent extends com.google.ag.bk<TimedEvent, TimedEventBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<TimedEvent> parser;
    /**
     * Holds 2 until case 1 first runs, then 0 for a null arg or 1 otherwise.
     */
    private byte memoizedInitialized = 2;

    /**
     * Starts at -1 rather than 0 in every new instance, including defaultInstance.
     */
    public int index = -1;

    public LogEntry origin;

    public int kind;

    public String name = "";

    /**
     * Starts as the shared static dt.b object, and the raw-type double cast adapts it to LogEvent
     * elements.
     */
    public com.google.ag.ce<LogEvent> events = (com.google.ag.ce<LogEvent>) (com.google.ag.ce) com.google.ag.dt.b;

    public long timestampMicros;

    public static final TimedEvent defaultInstance = new TimedEvent();

    private TimedEvent() {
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
                memoizedInitialized = (byte) (arg == null ? 0 : 1);
                return null;
            case 2: {
                Object[] info = new Object[] {
                        "", "", "", LogEvent.class, "", "", ""
                };
                return new com.google.ag.du(defaultInstance, "", info);
            }
            case 3:
                return new TimedEvent();
            case 4:
                return new TimedEventBuilder();
            case 5:
                return defaultInstance;
            case 6: {
                com.google.ag.dp<TimedEvent> timedEvent = parser;
                if (timedEvent == null) {
                    synchronized (TimedEvent.class) {
                        timedEvent = parser;
                        if (timedEvent == null) {
                            timedEvent = new com.google.ag.bm<TimedEvent>(defaultInstance);
                            parser = timedEvent;
                        }
                    }
                }
                return timedEvent;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        com.google.ag.bk.ag_2.put(TimedEvent.class, defaultInstance);
    }
}
