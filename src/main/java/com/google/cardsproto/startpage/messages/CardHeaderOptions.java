/*
 * Defines a message with one int field, bitField0; a() handles every request for the type by
 * number, returning the byte 1, null, a new du, a new instance or builder, DEFAULT_INSTANCE, or a
 * parser built once. DEFAULT_INSTANCE is created by the static block at class load.
 */
package com.google.cardsproto.startpage.messages;

public final class CardHeaderOptions extends com.google.ag.bk<CardHeaderOptions, CardHeaderOptionsBuilder> implements com.google.ag.dh {
    public static final CardHeaderOptions DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<CardHeaderOptions> PARSER;
    /**
     * Starts at 0 in each new instance, as the private constructor leaves it unset.
     */
    public int bitField0;

    private CardHeaderOptions() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request numbers start at 1, so the switch subtracts one; request 3 reaches case 2 and
        // gets a new du built from DEFAULT_INSTANCE.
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
                result = new CardHeaderOptions();
                break;
            case 4:
                result = new CardHeaderOptionsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (CardHeaderOptions.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<CardHeaderOptions> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Negative requests and any above 7 end here.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        CardHeaderOptions instance = new CardHeaderOptions();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(CardHeaderOptions.class, instance);
    }
}
