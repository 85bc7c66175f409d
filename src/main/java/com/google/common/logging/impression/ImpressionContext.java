/*
 * Defines a message holding index and veType ints beside bitField0_, with every runtime hook
 * routed through a(int, Object). The static block builds the default instance and registers it
 * under ImpressionContext.class via bk.ag_2.put. Requests 4 and 5 return a new instance and a new
 * builder, request 6 returns the shared default, and request 7 returns a parser made on first use
 * and then cached.
 */
package com.google.common.logging.impression;

public final class ImpressionContext extends com.google.ag.bk<ImpressionContext, ImpressionContextBuilder> implements com.google.ag.dh {
    public static final ImpressionContext DEFAULT_INSTANCE;
    /**
     * Volatile, so the unlocked first read sees either null or a fully constructed parser, never a
     * half-built one.
     */
    private static volatile com.google.ag.dp<ImpressionContext> PARSER;
    public int bitField0_;
    public int index;
    public int veType;

    private ImpressionContext() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 is refused by throwing null, which raises NullPointerException; numbers
            // above 7 reach default instead.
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
                result = new ImpressionContext();
                break;
            case 4:
                result = new ImpressionContextBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (ImpressionContext.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ImpressionContext> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ImpressionContext instance = new ImpressionContext();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ImpressionContext.class, instance);
    }
}
