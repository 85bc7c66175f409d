/*
 * Declares a message with an action, a thumbnail, a visual element spec, a loggingId string, a
 * texts collection and three ints: bits, image and time, where image is an int distinct from the
 * ImageProto field thumbnail. The default instance is made once in the static initializer and
 * registered through ag_2.put. Method a maps the runtime's request codes to that default, new
 * messages, new builders or a parser made on first use.
 */
package com.google.ah.messages;

public final class CardItemProto extends com.google.ag.bk<CardItemProto, CardItemProtoBuilder> implements com.google.ag.dh {
    public static final CardItemProto DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<CardItemProto> PARSER;
    public com.google.ah.messages.CardActionProto action;
    public int bits;
    public int image;
    public String loggingId = "";
    /**
     * The raw cast to ce lets dt.b initialise a ce<Object> field without a generic type match, so
     * texts starts as that object rather than unassigned.
     */
    public com.google.ag.ce<Object> texts = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ah.messages.ImageProto thumbnail;
    public int time;
    public com.google.common.logging.VisualElementSpec veSpec;

    private CardItemProto() {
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
                result = new CardItemProto();
                break;
            case 4:
                result = new CardItemProtoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (CardItemProto.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<CardItemProto> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // The default comes from the private constructor, so its fields keep their initial values:
        // null references, zero ints, an empty loggingId and texts set to dt.b.
        CardItemProto instance = new CardItemProto();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(CardItemProto.class, instance);
    }
}
