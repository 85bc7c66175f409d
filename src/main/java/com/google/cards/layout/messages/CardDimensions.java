/*
 * Message type with three public int fields and a shared DEFAULT_INSTANCE, which the static block
 * sets and registers in ag_2. Its dispatcher a turns request numbers into a new instance, a new
 * CardDimensionsBuilder, the default, or the cached bm in PARSER.
 */
package com.google.cards.layout.messages;

public final class CardDimensions extends com.google.ag.bk<CardDimensions, CardDimensionsBuilder> implements com.google.ag.dh {
    public static final CardDimensions DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<CardDimensions> PARSER;
    /**
     * Like eatIconHeight and searchIconHeight, this starts at 0, both in the default and in every
     * instance that case 3 makes.
     */
    public int bitField0;
    public int eatIconHeight;
    public int searchIconHeight;

    private CardDimensions() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 throws a NullPointerException through throw null.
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
                result = new CardDimensions();
                break;
            case 4:
                result = new CardDimensionsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            // Request 7 returns PARSER and creates it on the first call.
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (CardDimensions.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<CardDimensions> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            // The volatile write publishes a fully built bm to threads that read
                            // PARSER without taking the lock.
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
        CardDimensions instance = new CardDimensions();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(CardDimensions.class, instance);
    }
}
