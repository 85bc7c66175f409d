/*
 * Defines a field-less type whose shared default instance is made once at class initialization.
 * The a method maps request numbers 1 to 7 onto a byte, null, a du, a fresh instance, a new
 * ClientCapabilitiesBuilder, the default itself or one lazily built bm; ClientCapabilitiesBuilder
 * in turn starts from DEFAULT_INSTANCE.
 */
package com.google.maps.gmm.common;

public final class ClientCapabilities extends com.google.ag.bk<ClientCapabilities, ClientCapabilitiesBuilder> implements com.google.ag.dh {
    public static final ClientCapabilities DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ClientCapabilities> PARSER;

    private ClientCapabilities() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is refused; throwing null raises a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Example: request 5 becomes case 4 and returns a new builder; request 8 becomes 7 and
        // throws UnsupportedOperationException.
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
                result = new ClientCapabilities();
                break;
            case 4:
                result = new ClientCapabilitiesBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (ClientCapabilities.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ClientCapabilities> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ClientCapabilities instance = new ClientCapabilities();
        DEFAULT_INSTANCE = instance;
        // Passes the class and the default to bk.ag_2.put only after DEFAULT_INSTANCE is assigned,
        // so both refer to one object.
        com.google.ag.bk.ag_2.put(ClientCapabilities.class, instance);
    }
}
