/*
 * Holds an int count and a long durationMillis, both zero in a fresh instance. The a(int, Object)
 * method answers ids 1 to 7, and the static block creates DEFAULT_INSTANCE and registers it in
 * bk.ag_2.
 */
package com.google.au.proto;

public final class SpanMessage extends com.google.ag.bk<SpanMessage, SpanMessageBuilder> implements com.google.ag.dh {
    public static final SpanMessage DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<SpanMessage> PARSER;
    public int count;
    public long durationMillis;

    private SpanMessage() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // 0 stands for a missing method id
        if (i == 0) {
            throw null;
        }
        // Shifted ids: a(4, …) reaches case 3 and returns a fresh SpanMessage, while a(6, …)
        // reaches case 5 and returns the shared default.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", ""};
                return new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SpanMessage();
            case 4:
                return new SpanMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Volatile PARSER with a locked re-check caches one bm for all later calls.
                com.google.ag.dp<SpanMessage> responseMessage = PARSER;
                if (responseMessage == null) {
                    synchronized (SpanMessage.class) {
                        responseMessage = PARSER;
                        if (responseMessage == null) {
                            com.google.ag.bm newParser = new com.google.ag.bm(DEFAULT_INSTANCE);
                            responseMessage = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                return responseMessage;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        SpanMessage spanMessage = new SpanMessage();
        DEFAULT_INSTANCE = spanMessage;
        // DEFAULT_INSTANCE is set before registering, so SpanMessageBuilder can read it.
        com.google.ag.bk.ag_2.put(SpanMessage.class, spanMessage);
    }
}
