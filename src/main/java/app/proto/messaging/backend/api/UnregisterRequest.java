/*
 * Request message with one envelope field, whose default instance is set in two static fields and
 * registered in the static block. a(int, Object) returns, per request number, the byte 1, null, a
 * du around the default instance, a new UnregisterRequest, a new UnregisterRequestBuilder, the
 * default instance, or a parser built once and shared through PARSER. UnregisterRequestBuilder
 * reads DEFAULT_INSTANCE, so the static block must finish before any builder is created, which
 * class loading ensures.
 */
package app.proto.messaging.backend.api;

public final class UnregisterRequest extends com.google.ag.bk<UnregisterRequest, UnregisterRequestBuilder> implements com.google.ag.dh {
    public static final UnregisterRequest DEFAULT_INSTANCE;
    /**
     * Alias for DEFAULT_INSTANCE; the static block assigns both to one object.
     */
    public static final UnregisterRequest defaultInstance;
    /**
     * Volatile so a parser stored under the class lock is seen complete by other threads.
     */
    private static volatile com.google.ag.dp<UnregisterRequest> PARSER;
    /**
     * Starts null, as nothing in this class assigns it.
     */
    public com.google.maps.impact.RouteRequestEnvelope envelope;

    private UnregisterRequest() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 has no meaning here and ends in a NullPointerException from throw null.
            throw null;
        }
        Object result;
        // Request 3 becomes case 2 and returns a new du; request 6 becomes case 5 and returns the
        // default instance; 8 or more falls to default.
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
                result = new UnregisterRequest();
                break;
            case 4:
                result = new UnregisterRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Double-checked locking keeps parser creation to one thread while later calls
                // skip the lock.
                result = PARSER;
                if (result == null) {
                    synchronized (UnregisterRequest.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<UnregisterRequest> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Fills DEFAULT_INSTANCE and defaultInstance with one object before registering it under
        // UnregisterRequest.class.
        UnregisterRequest instance = new UnregisterRequest();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(UnregisterRequest.class, instance);
    }
}
