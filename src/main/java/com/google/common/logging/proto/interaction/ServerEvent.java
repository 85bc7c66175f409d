/*
 * Defines ServerEvent, a message with a string eventId and an int presentFields, and its runtime
 * request handler. The handler returns new ServerEvent or ServerEventBuilder objects, the default
 * instance registered in the static block, or a parser built once and shared.
 */
package com.google.common.logging.proto.interaction;

public final class ServerEvent extends com.google.ag.bk<ServerEvent, ServerEventBuilder> implements com.google.ag.dh {
    public static final ServerEvent DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ServerEvent> PARSER;
    /**
     * Starts as an empty string rather than null, in the default instance too, because field
     * initializers run in the private constructor.
     */
    public String eventId = "";
    public int presentFields;

    private ServerEvent() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 ends in a NullPointerException thrown by throw null.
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
                result = new ServerEvent();
                break;
            case 4:
                result = new ServerEventBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Checked again inside the lock so concurrent first calls still end up with a
                    // single parser.
                    synchronized (ServerEvent.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ServerEvent> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ServerEvent instance = new ServerEvent();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ServerEvent.class, instance);
    }
}
