/*
 * Declares a message holding an entries collection of CardListEntryProto, two CardListItemProto
 * fields, item and listItem, and several int fields such as header, flags and presence masks. The
 * static initializer makes the default instance and registers it with ag_2.put. Method a serves
 * numbered runtime requests: fixed values, fresh messages and builders, the default, or a parser
 * built once.
 */
package com.google.ah.messages;

public final class CardListProto extends com.google.ag.bk<CardListProto, CardListProtoBuilder> implements com.google.ag.dh {
    public static final CardListProto DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<CardListProto> PARSER;
    public int bitField0;
    public int e;
    /**
     * entries is the only collection field here with a concrete element type; it starts as dt.b
     * through a raw cast, not as null.
     */
    public com.google.ag.ce<com.google.ah.messages.CardListEntryProto> entries = (com.google.ag.ce) com.google.ag.dt.b;
    public int flags;
    public com.google.common.logging.LogEventType g;
    public int header;
    public com.google.ah.messages.CardListItemProto item;
    /**
     * listItem and item share the CardListItemProto type but are separate fields, each null until
     * set.
     */
    public com.google.ah.messages.CardListItemProto listItem;
    public int presenceFlags;
    public int presenceMask;

    private CardListProto() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Example: code 5 becomes case 4 and returns a new CardListProtoBuilder; code 0 never gets
        // here.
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
                result = new CardListProto();
                break;
            case 4:
                result = new CardListProtoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (CardListProto.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<CardListProto> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        CardListProto instance = new CardListProto();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(CardListProto.class, instance);
    }
}
