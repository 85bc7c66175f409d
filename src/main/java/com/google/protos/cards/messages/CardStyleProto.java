/*
 * Defines a message type carrying three ColorProto references, for the image, primary text and
 * secondary text colors. Its dispatch method a returns, by request code, the default instance,
 * fresh instances, CardStyleProtoBuilder objects or one shared parser. The static block builds the
 * default instance first, and both the builder constructor and the parser case depend on it.
 */
package com.google.protos.cards.messages;

public final class CardStyleProto extends com.google.ag.bk<CardStyleProto, CardStyleProtoBuilder> implements com.google.ag.dh {
    public static final CardStyleProto DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<CardStyleProto> PARSER;
    /**
     * The three color fields start as null, on the default instance too, so readers must handle an
     * unset color.
     */
    public com.google.protos.cards.messages.ColorProto imageColor;
    public com.google.protos.cards.messages.ColorProto primaryTextColor;
    public com.google.protos.cards.messages.ColorProto secondaryTextColor;

    private CardStyleProto() {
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
                result = new CardStyleProto();
                break;
            case 4:
                result = new CardStyleProtoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Taking the class lock and reading the volatile PARSER a second time means
                    // only one parser is stored, even when threads race here.
                    synchronized (CardStyleProto.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<CardStyleProto> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        CardStyleProto instance = new CardStyleProto();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(CardStyleProto.class, instance);
    }
}
