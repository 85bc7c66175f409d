/*
 * Holds bitField0, a nested FeatureContextList and three int fields (interactionType, source,
 * veType), and answers numbered requests in a. The int fields start at 0 and featureContexts
 * starts at null until set. The static block fills DEFAULT_INSTANCE, and that instance seeds
 * InteractionEventBuilder and the parser. The parser is created at most once, on the first request
 * 7 that finds it missing.
 */
package com.google.interaction.logging.proto;

public final class InteractionEvent extends com.google.ag.bk<InteractionEvent, InteractionEventBuilder> implements com.google.ag.dh {
    public static final InteractionEvent DEFAULT_INSTANCE;
    /**
     * Volatile, so a parser published by one thread is seen fully built by other threads that read
     * it outside the lock.
     */
    private static volatile com.google.ag.dp<InteractionEvent> PARSER;
    public int bitField0;
    public com.google.interaction.logging.proto.FeatureContextList featureContexts;
    public int interactionType;
    public int source;
    public int veType;

    private InteractionEvent() {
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
                result = new InteractionEvent();
                break;
            case 4:
                result = new InteractionEventBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (InteractionEvent.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<InteractionEvent> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Built with the private constructor; for example, request 4 later yields another,
        // distinct instance, while request 6 keeps returning this one.
        InteractionEvent instance = new InteractionEvent();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(InteractionEvent.class, instance);
    }
}
