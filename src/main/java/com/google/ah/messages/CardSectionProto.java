/*
 * Declares a message holding four collections, cardLists, cards, items and lists, plus two ints,
 * style and styleNumber. cards holds RouteResponse elements and items holds CardListProto, while
 * cardLists and lists are typed only as Object. The default instance is built and registered
 * through ag_2.put in the static initializer, and method a answers the runtime's numbered requests
 * from it, from fresh objects and from a parser created once.
 */
package com.google.ah.messages;

public final class CardSectionProto extends com.google.ag.bk<CardSectionProto, CardSectionProtoBuilder> implements com.google.ag.dh {
    public static final CardSectionProto DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<CardSectionProto> PARSER;
    public int bitField0;
    /**
     * All four collections are initialised from dt.b through raw casts rather than left
     * unassigned.
     */
    public com.google.ag.ce<Object> cardLists = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ag.ce<com.google.ah.messages.RouteResponse> cards = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ag.ce<com.google.ah.messages.CardListProto> items = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ag.ce<Object> lists = (com.google.ag.ce) com.google.ag.dt.b;
    public int style;
    public int styleNumber;

    private CardSectionProto() {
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
                result = new CardSectionProto();
                break;
            case 4:
                result = new CardSectionProtoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (CardSectionProto.class) {
                        result = PARSER;
                        // Second read under the lock: if another thread built the parser
                        // meanwhile, its instance is returned and no second one is made.
                        if (result == null) {
                            com.google.ag.bm<CardSectionProto> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        CardSectionProto instance = new CardSectionProto();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(CardSectionProto.class, instance);
    }
}
