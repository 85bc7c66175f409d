/*
 * Defines a message with three fields, images, loggingDetails and routeDetails, that each start
 * from the shared dt.b value, int fields bitField0, primaryAction and timestamp at 0, and
 * secondaryAction null; a(int, Object) supplies the runtime with the default instance, new
 * instances, CardProtoBuilder objects and a lazily built parser.
 */
package com.google.cardstream.messages.proto;

public final class CardProto extends com.google.ag.bk<CardProto, CardProtoBuilder> implements com.google.ag.dh {
    public static final CardProto DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<CardProto> PARSER;
    public int bitField0;
    /**
     * Each new instance starts images, loggingDetails and routeDetails with the same dt.b
     * reference rather than null.
     */
    public com.google.ag.ce<Object> images = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ag.ce<Object> loggingDetails = (com.google.ag.ce) com.google.ag.dt.b;
    public int primaryAction;
    public com.google.ag.ce<Object> routeDetails = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ah.messages.CardActionProto secondaryAction;
    public int timestamp;

    private CardProto() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request number 0 is refused: throw null raises a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Requests are shifted down by one; request 5, for example, reaches case 4 and returns a
        // new CardProtoBuilder.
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
                result = new CardProto();
                break;
            case 4:
                result = new CardProtoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The volatile read skips the lock once a parser exists; rereading inside the lock
                // stops two threads that both saw null from each building one.
                result = PARSER;
                if (result == null) {
                    synchronized (CardProto.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<CardProto> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            // Any other number, such as 8 or a negative value, ends in
            // UnsupportedOperationException.
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        // Creates the default instance when the class loads and registers it under CardProto.class
        // via ag_2.put.
        CardProto instance = new CardProto();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(CardProto.class, instance);
    }
}
