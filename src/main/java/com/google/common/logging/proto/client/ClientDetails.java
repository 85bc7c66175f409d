/*
 * Message type with an int bitField0 and an ImpressionCount reference, impressionCount, null on a
 * new object, and an a() dispatcher for the superclass's numbered requests. DEFAULT_INSTANCE is
 * built and entered into ag_2 when the class initializes. Requests 6 and 7 hand back that shared
 * instance and the single PARSER made on first demand.
 */
package com.google.common.logging.proto.client;

public final class ClientDetails extends com.google.ag.bk<ClientDetails, ClientDetailsBuilder> implements com.google.ag.dh {
    public static final ClientDetails DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ClientDetails> PARSER;
    public int bitField0;
    public com.google.common.logging.proto.ImpressionCount impressionCount;

    private ClientDetails() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // methodToInvoke 0 ends in a NullPointerException from throw null.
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
                result = new ClientDetails();
                break;
            case 4:
                // Request 5 returns a new ClientDetailsBuilder, whose constructor reads
                // DEFAULT_INSTANCE.
                result = new ClientDetailsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // Unlocked fast check first; the class lock is taken only while PARSER is still
                // null.
                if (result == null) {
                    synchronized (ClientDetails.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ClientDetails> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Negative numbers and 8 upward throw here.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        ClientDetails instance = new ClientDetails();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ClientDetails.class, instance);
    }
}
