/*
 * Defines InteractionLog, a message holding an int presentFields and a ServerEvent reference. The
 * runtime calls its handler by request number for new messages, new InteractionLogBuilder objects,
 * the default instance registered at class load, or a shared parser created on first demand.
 */
package com.google.common.logging.proto.interaction;

public final class InteractionLog extends com.google.ag.bk<InteractionLog, InteractionLogBuilder> implements com.google.ag.dh {
    public static final InteractionLog DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<InteractionLog> PARSER;
    public int presentFields;
    /**
     * serverEvent is null on the default instance and on each new instance, since this class never
     * assigns it; presentFields likewise starts at 0.
     */
    public com.google.common.logging.proto.interaction.ServerEvent serverEvent;

    private InteractionLog() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 fails with a NullPointerException from throw null.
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
                result = new InteractionLog();
                break;
            case 4:
                result = new InteractionLogBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The re-check under the class lock means only one parser is ever stored in
                    // PARSER.
                    synchronized (InteractionLog.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<InteractionLog> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        InteractionLog instance = new InteractionLog();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(InteractionLog.class, instance);
    }
}
