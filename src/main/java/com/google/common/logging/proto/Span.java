/*
 * Span holds an int id and two Payload references, start and end, both null until assigned. Its a
 * method answers code 3 with a du whose array holds three plain entries, codes 4 and 5 with a new
 * Span or SpanBuilder, 6 with the default and 7 with a bm created once and cached in the volatile
 * field. LogRecord refers to Span.
 */
package com.google.common.logging.proto;

public final class Span extends com.google.ag.bk<Span, SpanBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<Span> parser;
    public static final Span defaultInstance = new Span();
    public Payload end;
    public int id;
    public Payload start;

    private Span() {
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
                return new com.google.ag.du(defaultInstance, "", new java.lang.Object[]{"", "", ""});
            case 3:
                return new Span();
            case 4:
                return new SpanBuilder();
            case 5:
                return defaultInstance;
            case 6:
                com.google.ag.dp<Span> responseMessage = parser;
                if (responseMessage == null) {
                    // Locking the class object serialises first creation, and re-reading inside
                    // the lock reuses any bm another thread just stored.
                    synchronized (Span.class) {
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
        com.google.ag.bk.ag_2.put(com.google.common.logging.proto.Span.class, defaultInstance);
    }
}
