/*
 * ProtoRpcRequest is a message class with no declared fields. The static block creates one
 * DEFAULT_INSTANCE and records it in ag_2 under the class. The method a then answers request
 * numbers 1 to 7 with constants, new objects, that default, or a parser built once and reused.
 */
package com.google.protos.gmm.api;

public final class ProtoRpcRequest extends com.google.ag.bk<ProtoRpcRequest, ProtoRpcRequestBuilder> implements com.google.ag.dh {
    public static final ProtoRpcRequest DEFAULT_INSTANCE;
    /**
     * Built lazily by request 7 rather than in the static block, so the parser is created only if
     * some caller asks for it.
     */
    private static volatile com.google.ag.dp<ProtoRpcRequest> PARSER;

    private ProtoRpcRequest() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is turned away with a NullPointerException from throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Worked case: request 4 becomes case 3 and returns a brand-new ProtoRpcRequest, never the
        // shared default.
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
                result = new ProtoRpcRequest();
                break;
            case 4:
                result = new ProtoRpcRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (ProtoRpcRequest.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ProtoRpcRequest> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            // Any request number outside 1 to 7 reaches here, including values that wrap around
            // when one is subtracted.
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        ProtoRpcRequest instance = new ProtoRpcRequest();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ProtoRpcRequest.class, instance);
    }
}
