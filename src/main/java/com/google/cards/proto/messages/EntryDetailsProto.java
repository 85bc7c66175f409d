/*
 * Defines a message with two ViewportSettings fields, color and viewport, plus an int flags and a
 * TextFormatProto. Every request to the type goes through a(), which returns new instances, new
 * EntryDetailsProtoBuilder objects, DEFAULT_INSTANCE or the lazily made parser; DEFAULT_INSTANCE
 * comes from the static block at class load.
 */
package com.google.cards.proto.messages;

public final class EntryDetailsProto extends com.google.ag.bk<EntryDetailsProto, EntryDetailsProtoBuilder> implements com.google.ag.dh {
    public static final EntryDetailsProto DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<EntryDetailsProto> PARSER;
    /**
     * The object fields start null and flags starts at 0 in every new instance, since the private
     * constructor sets nothing.
     */
    public com.google.ah.messages.ViewportSettings color;
    public int flags;
    public com.google.cards.proto.messages.TextFormatProto textFormat;
    public com.google.ah.messages.ViewportSettings viewport;

    private EntryDetailsProto() {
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
                result = new EntryDetailsProto();
                break;
            case 4:
                result = new EntryDetailsProtoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Unlocked read first: once PARSER is set, callers return it without taking the
                // class lock, and the volatile field makes that read see a fully built parser.
                result = PARSER;
                if (result == null) {
                    synchronized (EntryDetailsProto.class) {
                        result = PARSER;
                        // The second read under the lock stops two racing threads from each
                        // building a parser.
                        if (result == null) {
                            com.google.ag.bm<EntryDetailsProto> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        EntryDetailsProto instance = new EntryDetailsProto();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(EntryDetailsProto.class, instance);
    }
}
