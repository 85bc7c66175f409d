/*
 * Declares a message whose public fields are two CardItemProto references, primary and items, a
 * CardImage, a token string and two ints, bits and presenceBits. Message fields start as null and
 * token as an empty string. The static initializer creates the default instance and registers it
 * through ag_2.put; method a then serves the runtime's numbered requests from that default, fresh
 * objects and a lazily made parser.
 */
package com.google.ah.messages;

public final class CardGroupProto extends com.google.ag.bk<CardGroupProto, CardGroupProtoBuilder> implements com.google.ag.dh {
    public static final CardGroupProto DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<CardGroupProto> PARSER;
    public int bits;
    public com.google.au.proto.CardImage image;
    public com.google.ah.messages.CardItemProto items;
    public int presenceBits;
    public com.google.ah.messages.CardItemProto primary;
    public String token = "";

    private CardGroupProto() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Code 0 matches no request and fails at once, since throw null raises a
        // NullPointerException.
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
                // Code 4 gives a new, unshared message on each call, whereas code 6 returns the
                // one DEFAULT_INSTANCE.
                result = new CardGroupProto();
                break;
            case 4:
                result = new CardGroupProtoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (CardGroupProto.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<CardGroupProto> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        CardGroupProto instance = new CardGroupProto();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(CardGroupProto.class, instance);
    }
}
