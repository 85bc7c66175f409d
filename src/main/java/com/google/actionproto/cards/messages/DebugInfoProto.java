/*
 * Defines a message type with one public field, extras, that refers to a DebugExtraProto. A shared
 * DEFAULT_INSTANCE is built and passed to ag_2.put when the class initialises. The dispatch method
 * maps numbered requests to constants, new objects of this type or its builder, the default
 * instance, or the lazily made PARSER.
 */
package com.google.actionproto.cards.messages;

public final class DebugInfoProto extends com.google.ag.bk<DebugInfoProto, DebugInfoProtoBuilder> implements com.google.ag.dh {
    public static final DebugInfoProto DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<DebugInfoProto> PARSER;
    /**
     * Starts as null on each instance, DEFAULT_INSTANCE included, so readers must check it before
     * using its key or value.
     */
    public com.google.actionproto.cards.messages.DebugExtraProto extras;

    private DebugInfoProto() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request numbers are shifted down by one. Request 0 throws NullPointerException, and
        // anything above 7 throws UnsupportedOperationException.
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
                result = new DebugInfoProto();
                break;
            case 4:
                result = new DebugInfoProtoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // Rechecked under the class lock so only one parser is ever stored.
                if (result == null) {
                    synchronized (DebugInfoProto.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<DebugInfoProto> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        DebugInfoProto instance = new DebugInfoProto();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(DebugInfoProto.class, instance);
    }
}
