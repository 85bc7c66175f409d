/*
 * Request message with an envelope field and a messageIds field, whose default instance is
 * published under two static names and registered in the static block. a(int, Object) answers each
 * request number with the byte 1, null, a du around the default instance, a fresh
 * AckMessagesRequest, a fresh AckMessagesRequestBuilder, the default instance, or a parser built
 * once from the default instance. AckMessagesRequestBuilder's constructor reads DEFAULT_INSTANCE,
 * so this class's static block runs before any builder is made.
 */
package app.proto.messaging.backend.api;

public final class AckMessagesRequest extends com.google.ag.bk<AckMessagesRequest, AckMessagesRequestBuilder> implements com.google.ag.dh {
    public static final AckMessagesRequest DEFAULT_INSTANCE;
    /**
     * Same object as DEFAULT_INSTANCE, set right after it in the static block.
     */
    public static final AckMessagesRequest defaultInstance;
    /**
     * Volatile and written only under the class lock, so concurrent callers of request 7 share one
     * parser.
     */
    private static volatile com.google.ag.dp<AckMessagesRequest> PARSER;
    /**
     * Starts null; nothing in this class sets it.
     */
    public com.google.maps.impact.RouteRequestEnvelope envelope;
    /**
     * Every new instance starts with messageIds pointing at the static dt.b value, not an object
     * of its own.
     */
    public com.google.ag.ce<Object> messageIds = (com.google.ag.ce) com.google.ag.dt.b;

    private AckMessagesRequest() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 is not handled; throw null raises a NullPointerException instead.
            throw null;
        }
        Object result;
        // Request 7 becomes case 6 and returns the cached parser; request 6 becomes case 5 and
        // returns DEFAULT_INSTANCE; request 0 never gets here and 8 or more throws
        // UnsupportedOperationException.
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
                result = new AckMessagesRequest();
                break;
            case 4:
                result = new AckMessagesRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Double-checked locking: read without the lock, and only if it is null take the
                // lock, read again and create the parser.
                result = PARSER;
                if (result == null) {
                    synchronized (AckMessagesRequest.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<AckMessagesRequest> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Both default fields get the same instance before the put registers it under
        // AckMessagesRequest.class.
        AckMessagesRequest instance = new AckMessagesRequest();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(AckMessagesRequest.class, instance);
    }
}
