/*
 * Message holding one public field, uiTypes. A single DEFAULT_INSTANCE is created and registered
 * when the class initializes. The method a serves numbered requests by returning that default,
 * fresh instances, new CardTypeConfigBuilder objects, or a parser that is built lazily and then
 * reused.
 */
package com.google.protos.startpage.api;

public final class CardTypeConfig extends com.google.ag.bk<CardTypeConfig, CardTypeConfigBuilder> implements com.google.ag.dh {
    public static final CardTypeConfig DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<CardTypeConfig> PARSER;
    /**
     * Each new CardTypeConfig, including the default, starts with uiTypes pointing at the same
     * static com.google.ag.dt.b, reached through a raw cast to ce.
     */
    public com.google.ag.ce<Object> uiTypes = (com.google.ag.ce) com.google.ag.dt.b;

    private CardTypeConfig() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Requests 1 to 7 become cases 0 to 6 after the subtraction. Request 0 is rejected
        // earlier, and higher numbers throw UnsupportedOperationException.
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
                result = new CardTypeConfig();
                break;
            case 4:
                result = new CardTypeConfigBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Only a null PARSER takes the class lock. The second read inside the lock keeps
                // concurrent first callers from creating separate parsers.
                result = PARSER;
                if (result == null) {
                    synchronized (CardTypeConfig.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<CardTypeConfig> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Runs once per class load. CardTypeConfigBuilder reads DEFAULT_INSTANCE, so creating a
        // builder first forces this block to finish before it.
        CardTypeConfig instance = new CardTypeConfig();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(CardTypeConfig.class, instance);
    }
}
