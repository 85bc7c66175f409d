/*
 * Defines a message type with a single list-typed field, results, which each new instance starts
 * at the shared dt.b object. Its a method answers the runtime by request number. Requests 4 and 5
 * give fresh instances and builders. Requests 6 and 7 give shared objects: the default instance
 * and a once-built parser.
 */
package com.google.maps.fuel;

public final class VisualExploreResponse extends com.google.ag.bk<VisualExploreResponse, VisualExploreResponseBuilder> implements com.google.ag.dh {
    public static final VisualExploreResponse DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<VisualExploreResponse> PARSER;
    /**
     * Because this initialiser runs per instance, DEFAULT_INSTANCE and every instance from request
     * 4 point results at the same dt.b object.
     */
    public com.google.ag.ce<Object> results = (com.google.ag.ce) com.google.ag.dt.b;

    private VisualExploreResponse() {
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
                result = new VisualExploreResponse();
                break;
            case 4:
                result = new VisualExploreResponseBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (VisualExploreResponse.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<VisualExploreResponse> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // This block runs once when the class initialises, before any builder can read
        // DEFAULT_INSTANCE.
        VisualExploreResponse instance = new VisualExploreResponse();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(VisualExploreResponse.class, instance);
    }
}
