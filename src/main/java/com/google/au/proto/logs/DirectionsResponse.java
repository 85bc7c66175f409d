/*
 * Declares a message type with three ce<Object> fields (annotations, tripGroups, trips), an int
 * bitField0 and an int summary; DirectionsResult.response refers to this type. A default instance
 * is created at class load and registered through bk.ag_2. The a method serves that default, new
 * instances, builders, and a parser built on first request.
 */
package com.google.au.proto.logs;

public final class DirectionsResponse extends com.google.ag.bk<DirectionsResponse, DirectionsResponseBuilder> implements com.google.ag.dh {
    public static final DirectionsResponse DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<DirectionsResponse> PARSER;
    /**
     * All three ce fields start out referencing the same static dt.b, cast to raw ce, in every new
     * instance until they are reassigned.
     */
    public com.google.ag.ce<Object> annotations = (com.google.ag.ce) com.google.ag.dt.b;
    public int bitField0;
    /**
     * Starts at 0, as does bitField0, because the constructor sets nothing.
     */
    public int summary;
    public com.google.ag.ce<Object> tripGroups = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ag.ce<Object> trips = (com.google.ag.ce) com.google.ag.dt.b;

    private DirectionsResponse() {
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
                // Returns a fresh instance per call, unlike request 6, which returns the one
                // shared default.
                result = new DirectionsResponse();
                break;
            case 4:
                result = new DirectionsResponseBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (DirectionsResponse.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<DirectionsResponse> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // The blank final must be set once here. The put follows it, so the registered object is
        // DEFAULT_INSTANCE itself.
        DirectionsResponse instance = new DirectionsResponse();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(DirectionsResponse.class, instance);
    }
}
