/*
 * Defines a message type with a public items field of type ce, next to a shared DEFAULT_INSTANCE
 * created and passed to ag_2.put at class initialisation. Numbered requests to the dispatch method
 * return constants, fresh ItemGroupProto or ItemGroupProtoBuilder objects, the default instance,
 * or the PARSER made on first use.
 */
package com.google.actionproto.cards.messages;

public final class ItemGroupProto extends com.google.ag.bk<ItemGroupProto, ItemGroupProtoBuilder> implements com.google.ag.dh {
    public static final ItemGroupProto DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ItemGroupProto> PARSER;
    /**
     * Each new instance starts out holding the same static dt.b object through a raw cast to ce,
     * so all fresh instances share that starting reference.
     */
    public com.google.ag.ce<Object> items = (com.google.ag.ce) com.google.ag.dt.b;

    private ItemGroupProto() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Zero throws NullPointerException; requests above 7 or below 1 throw
        // UnsupportedOperationException.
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
                result = new ItemGroupProto();
                break;
            case 4:
                result = new ItemGroupProtoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The lock is taken only while PARSER is still null.
                    synchronized (ItemGroupProto.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ItemGroupProto> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ItemGroupProto instance = new ItemGroupProto();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ItemGroupProto.class, instance);
    }
}
