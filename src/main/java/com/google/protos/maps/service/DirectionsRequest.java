/*
 * Declares a message type with no instance fields; a single instance is built at class
 * initialization and kept in DEFAULT_INSTANCE. Requests reach a as numbers 1 to 7, answered by the
 * byte 1, null, a new du, a new instance, a new DirectionsRequestBuilder, the default instance, or
 * a parser built lazily and then reused. Reading DEFAULT_INSTANCE from the builder runs this
 * initializer first.
 */
package com.google.protos.maps.service;

public final class DirectionsRequest extends com.google.ag.bk<DirectionsRequest, DirectionsRequestBuilder> implements com.google.ag.dh {
    public static final DirectionsRequest DEFAULT_INSTANCE;
    /**
     * Null until request 7 first arrives; volatile so a parser published by one thread is fully
     * seen by others.
     */
    private static volatile com.google.ag.dp<DirectionsRequest> PARSER;

    private DirectionsRequest() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws a NullPointerException via throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request 2 becomes case 1 and returns null; numbers outside 1 to 7 throw
        // UnsupportedOperationException.
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                // Not cached: each request 3 builds a new du.
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new DirectionsRequest();
                break;
            case 4:
                result = new DirectionsRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // The second check under the lock stops two racing threads from each storing a
                // parser.
                if (result == null) {
                    synchronized (DirectionsRequest.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<DirectionsRequest> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Runs once; DEFAULT_INSTANCE is assigned before ag_2.put gets the same object.
        DirectionsRequest instance = new DirectionsRequest();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(DirectionsRequest.class, instance);
    }
}
