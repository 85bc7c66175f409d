/*
 * Defines a message type holding one public items field. Its dispatch method a returns, by request
 * code, the default instance, new empty instances, CardListItemsProtoBuilder objects or a lazily
 * made parser that all callers share. The static block sets up the default instance that the
 * builder and cases 2, 5 and 6 read.
 */
package com.google.protos.cards.messages;

public final class CardListItemsProto extends com.google.ag.bk<CardListItemsProto, CardListItemsProtoBuilder> implements com.google.ag.dh {
    public static final CardListItemsProto DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<CardListItemsProto> PARSER;
    /**
     * Every new instance, the default one included, starts with the same reference read from dt.b,
     * cast without a type check to ce<Object>, so instances share it until items is reassigned.
     */
    public com.google.ag.ce<Object> items = (com.google.ag.ce) com.google.ag.dt.b;

    private CardListItemsProto() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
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
                result = new CardListItemsProto();
                break;
            case 4:
                result = new CardListItemsProtoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Uses double-checked locking. The volatile read skips the lock once a parser
                // exists, and the repeat read under the class lock keeps racing threads from
                // building two.
                result = PARSER;
                if (result == null) {
                    synchronized (CardListItemsProto.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<CardListItemsProto> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        CardListItemsProto instance = new CardListItemsProto();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(CardListItemsProto.class, instance);
    }
}
