/*
 * Defines a message type with no fields; all its per-type work happens in a(), keyed by a request
 * number from 1 to 7, with a parser that is built once and a DEFAULT_INSTANCE set by the static
 * block at class load.
 */
package com.google.cards.startpage.proto;

public final class CardQueryProto extends com.google.ag.bk<CardQueryProto, CardQueryProtoBuilder> implements com.google.ag.dh {
    public static final CardQueryProto DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<CardQueryProto> PARSER;

    private CardQueryProto() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // The switch works on the request minus one: request 5 gives case 4 and a new
        // CardQueryProtoBuilder, request 2 gives case 1 and null.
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
                result = new CardQueryProto();
                break;
            case 4:
                result = new CardQueryProtoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Locking on the class object serializes the parser check and creation across
                    // threads for this type.
                    synchronized (CardQueryProto.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<CardQueryProto> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        CardQueryProto instance = new CardQueryProto();
        DEFAULT_INSTANCE = instance;
        // Stores DEFAULT_INSTANCE in bk.ag_2 under CardQueryProto.class once the field is set.
        com.google.ag.bk.ag_2.put(CardQueryProto.class, instance);
    }
}
