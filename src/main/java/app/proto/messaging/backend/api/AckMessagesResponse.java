/*
 * Message class with no data fields, a single default instance created and registered in the
 * static block, and a(int, Object) as the dispatcher for request numbers 1 to 7. Those requests
 * yield the byte 1, null, a du built on the default instance, a new AckMessagesResponse, a new
 * AckMessagesResponseBuilder, the default instance, or a parser made lazily and cached in PARSER.
 * The builder reads DEFAULT_INSTANCE, which class initialization sets before the builder can run.
 */
package app.proto.messaging.backend.api;

public final class AckMessagesResponse extends com.google.ag.bk<AckMessagesResponse, AckMessagesResponseBuilder> implements com.google.ag.dh {
    public static final AckMessagesResponse DEFAULT_INSTANCE;
    /**
     * Parser cache; volatile so a value written under the lock is visible to unlocked reads.
     */
    private static volatile com.google.ag.dp<AckMessagesResponse> PARSER;

    private AckMessagesResponse() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // throw null turns request 0 into a NullPointerException.
            throw null;
        }
        Object result;
        // Request 4 becomes case 3 and returns a new AckMessagesResponse each call; request 1
        // becomes case 0 and returns the byte 1; out-of-range numbers throw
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
                result = new AckMessagesResponse();
                break;
            case 4:
                result = new AckMessagesResponseBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The unlocked read skips locking once the parser exists; the locked re-read stops
                // a second thread from replacing a parser the first already stored.
                result = PARSER;
                if (result == null) {
                    synchronized (AckMessagesResponse.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<AckMessagesResponse> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Creates and stores the default instance before registering it under
        // AckMessagesResponse.class.
        AckMessagesResponse instance = new AckMessagesResponse();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(AckMessagesResponse.class, instance);
    }
}
