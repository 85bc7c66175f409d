/*
 * Defines a message with no fields of its own; a(int, Object) supplies the runtime with the
 * default instance, fresh instances, ClientParamsEntryBuilder objects and a parser created on
 * first request.
 */
package com.google.client.messages;

public final class ClientParamsEntry extends com.google.ag.bk<ClientParamsEntry, ClientParamsEntryBuilder> implements com.google.ag.dh {
    public static final ClientParamsEntry DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ClientParamsEntry> PARSER;

    private ClientParamsEntry() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request number 0 is refused: throw null raises a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Requests are shifted down by one; request 6, for example, reaches case 5 and returns
        // DEFAULT_INSTANCE.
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
                result = new ClientParamsEntry();
                break;
            case 4:
                result = new ClientParamsEntryBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The volatile read skips the lock once a parser exists; rereading inside the lock
                // stops two threads that both saw null from each building one.
                result = PARSER;
                if (result == null) {
                    synchronized (ClientParamsEntry.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ClientParamsEntry> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Creates the default instance at class load and registers it under
        // ClientParamsEntry.class via ag_2.put.
        ClientParamsEntry instance = new ClientParamsEntry();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ClientParamsEntry.class, instance);
    }
}
