/*
 * MessageEnvelopeResponse declares no instance fields; a single override answers the runtime's
 * numbered requests with the shared default, new instances and builders, or a parser built once on
 * first use. Class initialization creates the default and registers it by class.
 */
package com.google.au.proto;

public final class MessageEnvelopeResponse extends com.google.ag.bk<MessageEnvelopeResponse, MessageEnvelopeResponseBuilder> implements com.google.ag.dh {
    /**
     * Created once in the static block and returned unchanged for request 6.
     */
    public static final MessageEnvelopeResponse DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<MessageEnvelopeResponse> PARSER;

    private MessageEnvelopeResponse() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws NullPointerException via throw null before the switch is reached.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Requests shift down by one: request 7 becomes case 6, while request 8 or a negative
        // value ends in UnsupportedOperationException.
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
                result = new MessageEnvelopeResponse();
                break;
            case 4:
                result = new MessageEnvelopeResponseBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Double check under the class lock, so only one parser is created even under
                    // concurrent first calls.
                    synchronized (MessageEnvelopeResponse.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<MessageEnvelopeResponse> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        MessageEnvelopeResponse instance = new MessageEnvelopeResponse();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(MessageEnvelopeResponse.class, instance);
    }
}
