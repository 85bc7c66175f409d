/*
 * Defines a message type with two public fields: a String locationQuery, which starts non-null,
 * and an int bitField0_. Its handler a answers request numbers 1 to 7 with, in order, a byte,
 * null, a new du object, a new LogEntry, a new LogEntryBuilder, the default instance and the
 * cached parser. Any other number throws.
 */
package com.google.common.logging.proto.client;

public final class LogEntry extends com.google.ag.bk<LogEntry, LogEntryBuilder> implements com.google.ag.dh {
    public static final LogEntry DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<LogEntry> PARSER;
    public int bitField0_;
    public String locationQuery = "";

    private LogEntry() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Subtracting one turns request 3 into case 2, which builds a new du object from
        // DEFAULT_INSTANCE on every call instead of caching it.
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
                result = new LogEntry();
                break;
            case 4:
                result = new LogEntryBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (LogEntry.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<LogEntry> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // The private constructor runs here once to make the shared default that builders and the
        // parser start from.
        LogEntry instance = new LogEntry();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(LogEntry.class, instance);
    }
}
