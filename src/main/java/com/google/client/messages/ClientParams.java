/*
 * Defines a message with no fields of its own; a(int, Object) hands the runtime the default
 * instance, new instances, ClientParamsBuilder objects and one parser made on demand.
 */
package com.google.client.messages;

public final class ClientParams extends com.google.ag.bk<ClientParams, ClientParamsBuilder> implements com.google.ag.dh {
    public static final ClientParams DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ClientParams> PARSER;

    private ClientParams() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 never reaches the switch; throw null raises a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Each request n selects case n-1; request 5 gives case 4, a new ClientParamsBuilder.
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
                result = new ClientParams();
                break;
            case 4:
                result = new ClientParamsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The volatile read avoids locking after the first build; the second read under
                // the class lock keeps two first callers from creating two parsers.
                result = PARSER;
                if (result == null) {
                    synchronized (ClientParams.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ClientParams> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            // Numbers above 7 or below 0 end in UnsupportedOperationException.
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        // Builds the default instance once at class load and registers it by class through
        // ag_2.put.
        ClientParams instance = new ClientParams();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ClientParams.class, instance);
    }
}
