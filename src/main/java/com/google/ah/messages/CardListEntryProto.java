/*
 * Declares a message with an EntryDetailsProto, a CardStyleProto, a divides collection, two margin
 * flags and ints including type, flags, placeCard and divided. Its single default instance is
 * created in the static initializer and registered through ag_2.put. Method a answers the
 * runtime's request codes; the parser it hands out for code 7 is built once, from that default,
 * under a class-wide lock.
 */
package com.google.ah.messages;

public final class CardListEntryProto extends com.google.ag.bk<CardListEntryProto, CardListEntryProtoBuilder> implements com.google.ag.dh {
    public static final CardListEntryProto DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<CardListEntryProto> PARSER;
    public int bitField0;
    public int c;
    public com.google.cards.proto.messages.EntryDetailsProto details;
    public int divided;
    public com.google.ag.ce<Object> divides = (com.google.ag.ce) com.google.ag.dt.b;
    public int flags;
    /**
     * hasStartMargin and hasEndMargin are independent booleans, both false on a new instance.
     */
    public boolean hasEndMargin;
    public boolean hasStartMargin;
    public int placeCard;
    public com.google.cards.messages.CardStyleProto style;
    public int type;

    private CardListEntryProto() {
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
                result = new CardListEntryProto();
                break;
            case 4:
                result = new CardListEntryProtoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (CardListEntryProto.class) {
                        result = PARSER;
                        if (result == null) {
                            // The parser is built from DEFAULT_INSTANCE, the same object code 6
                            // returns, so both requests rely on the static initializer having run
                            // first.
                            com.google.ag.bm<CardListEntryProto> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        CardListEntryProto instance = new CardListEntryProto();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(CardListEntryProto.class, instance);
    }
}
