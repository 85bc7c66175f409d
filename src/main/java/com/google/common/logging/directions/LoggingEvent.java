/*
 * Holds a logging event as three int fields and a long timestamp and answers the message runtime
 * through a, as EventPair does, but it also keeps a byte recording an initialization answer. The
 * constructor sets that byte to 2, method 2 overwrites it with 1 or 0 depending on whether
 * argument is null, and method 1 returns whatever is stored. The static block builds
 * DEFAULT_INSTANCE and puts it into bk.ag_2 before builders or the parser use it.
 */
package com.google.common.logging.directions;

import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class LoggingEvent extends com.google.ag.bk<LoggingEvent, LoggingEventBuilder> implements dh {
    private static volatile dp<LoggingEvent> PARSER;
    public static final LoggingEvent DEFAULT_INSTANCE;
    public int type;
    public int count;
    public int value;
    public long timestamp;
    /**
     * Holds 2 until method 2 stores 1 or 0; nothing else in this class writes it.
     */
    private byte memoizedIsInitialized;

    static {
        DEFAULT_INSTANCE = new LoggingEvent();
        com.google.ag.bk.ag_2.put(LoggingEvent.class, DEFAULT_INSTANCE);
    }

    private LoggingEvent() {
        memoizedIsInitialized = (byte) 2;
    }

    // Handles the message runtime's operations; the operation number is 1-based.
    @Override
    protected final Object a(int method, Object argument) {
        Object result = null;
        int operation = method - 1;
        if (method == 0) throw null;
        switch (operation) {
            case 0:
                result = memoizedIsInitialized;
                return result;
            case 1:
                // Example: a non-null argument stores 1 and a null argument stores 0; a later
                // method 1 call then returns that byte in place of the initial 2.
                memoizedIsInitialized = argument != null ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                Object[] messageObjects = {"", "", "", ""};
                LoggingEvent instance = DEFAULT_INSTANCE;
                result = new du(instance,
                        "",
                        messageObjects);
                return result;
            case 3:
                result = new LoggingEvent();
                return result;
            case 4:
                result = new com.google.common.logging.directions.LoggingEventBuilder();
                return result;
            case 5:
                result = DEFAULT_INSTANCE;
                return result;
            case 6:
                // The second read under the class lock stops two racing threads from each creating
                // and publishing a parser.
                result = PARSER;
                if (result == null) {
                    synchronized (com.google.common.logging.directions.LoggingEvent.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm parser = new com.google.ag.bm<LoggingEvent>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
