/*
 * Defines a message type holding an int, a ClientCapabilities from this package, a String, and a
 * ce of objects. The static block builds and registers one default instance. The overridden a(int,
 * Object) hands out, per request number, that instance, new instances, builders or a single lazily
 * created parser.
 */
package com.google.protos.maps.params;

public final class ClientParametersRequest extends com.google.ag.bk<ClientParametersRequest, ClientParametersRequestBuilder> implements com.google.ag.dh {
    public static final ClientParametersRequest DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ClientParametersRequest> PARSER;
    /**
     * bitField0 starts at 0 and clientCapabilities starts null in each new instance.
     */
    public int bitField0;
    public com.google.protos.maps.params.ClientCapabilities clientCapabilities;
    public String nextRequestToken = "";
    /**
     * Every new instance starts with this field pointing at the one static object dt.b, cast to
     * ce, so all fresh instances share it.
     */
    public com.google.ag.ce<Object> parameterGroups = (com.google.ag.ce) com.google.ag.dt.b;

    private ClientParametersRequest() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 cannot be served; throw null raises a NullPointerException.
            throw null;
        }
        Object result;
        // The switch receives request minus one: request 1 gives the byte 1, request 3 a du around
        // DEFAULT_INSTANCE, and request 8 throws.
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
                result = new ClientParametersRequest();
                break;
            case 4:
                result = new ClientParametersRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // This uses double-checked locking on the class. The unlocked read is the
                    // usual path, and the locked re-read stops a second bm being built when
                    // threads race on first use.
                    synchronized (ClientParametersRequest.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ClientParametersRequest> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Assigning DEFAULT_INSTANCE before the put keeps the registered object and the builders'
        // starting object the same.
        ClientParametersRequest instance = new ClientParametersRequest();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ClientParametersRequest.class, instance);
    }
}
