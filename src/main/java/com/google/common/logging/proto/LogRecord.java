/*
 * LogRecord gathers int, boolean and reference fields, among them Frame, Anchor and Span values
 * and an eu metadata value, all at Java defaults until set. At code 3 its object array names the
 * EventKind, Category and Priority verifiers. Batch collects LogRecord values in its records
 * field. Otherwise a follows the shared table, building instances, a LogRecordBuilder or the
 * cached bm by code.
 */
package com.google.common.logging.proto;

public final class LogRecord extends com.google.ag.bk<LogRecord, LogRecordBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<LogRecord> parser;
    public static final LogRecord defaultInstance = new LogRecord();
    public int index;
    public boolean active;
    public boolean enabled;
    public int priority;
    public com.google.ag.eu metadata;
    public int category;
    public int type;
    /**
     * frame, anchor and span start null on new instances, so readers must check before
     * dereferencing.
     */
    public Frame frame;
    public Anchor anchor;
    public Span span;

    private LogRecord() {
    }

    // Generated-message hook: i selects the requested operation.
    @Override
    protected final java.lang.Object a(int i, java.lang.Object obj) {
        if (i == 0) {
            throw new NullPointerException();
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new com.google.ag.du(defaultInstance, "", new java.lang.Object[]{"", "", "", EventKind.getVerifier(), "", Category.getVerifier(), "", "", "", "", Priority.getVerifier(), "", ""});
            case 3:
                return new LogRecord();
            case 4:
                return new LogRecordBuilder();
            case 5:
                return defaultInstance;
            case 6:
                // Same double-checked pattern; each type locks its own class object, so creating
                // this parser does not wait on other types.
                com.google.ag.dp<LogRecord> responseMessage = parser;
                if (responseMessage == null) {
                    synchronized (LogRecord.class) {
                        responseMessage = parser;
                        if (responseMessage == null) {
                            responseMessage = new com.google.ag.bm<>(defaultInstance);
                            parser = responseMessage;
                        }
                    }
                }
                return responseMessage;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        com.google.ag.bk.ag_2.put(com.google.common.logging.proto.LogRecord.class, defaultInstance);
    }
}
