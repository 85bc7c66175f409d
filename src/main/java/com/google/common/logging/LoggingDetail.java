/*
 * LoggingDetail is a message type with one shared DEFAULT_INSTANCE, created by the static block
 * and passed to ag_2.put keyed by the class. Its a() method serves numbered requests for new
 * instances, LoggingDetailBuilder builders, that default and one lazily created parser.
 */
package com.google.common.logging;

public final class LoggingDetail extends com.google.ag.bk<LoggingDetail, LoggingDetailBuilder> implements com.google.ag.dh {
    public static final LoggingDetail DEFAULT_INSTANCE;
    /**
     * Volatile so that the double-checked creation in case 6 hands other threads a fully built
     * parser.
     */
    private static volatile com.google.ag.dp<LoggingDetail> PARSER;
    /**
     * Nothing in this class assigns these public fields, so instances made here hold null
     * references and a zero int.
     */
    public com.google.ag.ByteString elementId;
    public int presenceFlags;
    public com.google.ag.ByteString token;

    private LoggingDetail() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is rejected up front: throw null raises NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Subtracting one maps requests 1 to 7 onto cases 0 to 6, and arg is never read; request 7
        // reaches case 6 and returns the parser, while 8 or more falls to default.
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
                result = new LoggingDetail();
                break;
            case 4:
                result = new LoggingDetailBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (LoggingDetail.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<LoggingDetail> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        LoggingDetail instance = new LoggingDetail();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(LoggingDetail.class, instance);
    }
}
