/*
 * Defines a message holding one list field, items, whose per-type work all runs through a(): the
 * request number picks a new instance, a new CardItemListProtoBuilder, DEFAULT_INSTANCE or the one
 * parser. DEFAULT_INSTANCE is made by the static block when the class loads and is passed to both
 * the builder and the parser.
 */
package com.google.cards.proto.messages;

public final class CardItemListProto extends com.google.ag.bk<CardItemListProto, CardItemListProtoBuilder> implements com.google.ag.dh {
    public static final CardItemListProto DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<CardItemListProto> PARSER;
    /**
     * Each new instance, DEFAULT_INSTANCE included, starts with items pointing at the same static
     * dt.b object, cast unchecked to a ce of CardListItemProto.
     */
    public com.google.ag.ce<com.google.ah.messages.CardListItemProto> items = (com.google.ag.ce) com.google.ag.dt.b;

    private CardItemListProto() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // throw null raises a NullPointerException, so request 0 never reaches the switch.
        if (methodToInvoke == 0) {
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
                result = new CardItemListProto();
                break;
            case 4:
                result = new CardItemListProtoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (CardItemListProto.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<CardItemListProto> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            // PARSER is written only after the parser is built and only while
                            // holding the class lock, so later calls find it set and skip the
                            // lock.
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
        CardItemListProto instance = new CardItemListProto();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(CardItemListProto.class, instance);
    }
}
