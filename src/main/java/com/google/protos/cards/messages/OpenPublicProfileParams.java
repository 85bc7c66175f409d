/*
 * Holds a message with an int bits field and a RouteMessage field, plus one shared default
 * instance and a parser built on first use, all handed out through a(int, Object). The static
 * block sets DEFAULT_INSTANCE during class initialization, so any request that returns it or
 * builds on it sees it set. OpenPublicProfileParamsBuilder starts from that same default.
 */
package com.google.protos.cards.messages;

public final class OpenPublicProfileParams extends com.google.ag.bk<OpenPublicProfileParams, OpenPublicProfileParamsBuilder> implements com.google.ag.dh {
    public static final OpenPublicProfileParams DEFAULT_INSTANCE;
    /**
     * Volatile, so a thread that reads a non-null parser also sees it fully built; it stays null
     * until request 7 first runs.
     */
    private static volatile com.google.ag.dp<OpenPublicProfileParams> PARSER;
    public int bits;
    public com.google.maps.routing2.RouteMessage message;

    private OpenPublicProfileParams() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is refused: throw null raises a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Subtracting one maps requests 1 to 7 onto cases 0 to 6; request 6, for example, lands on
        // case 5 and returns DEFAULT_INSTANCE.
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
                result = new OpenPublicProfileParams();
                break;
            case 4:
                result = new OpenPublicProfileParamsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // Checked once without the lock and again inside it, so only the first caller
                // builds a parser and later calls return that same object without locking.
                if (result == null) {
                    synchronized (OpenPublicProfileParams.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<OpenPublicProfileParams> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            // Any request below 0 or above 7 ends here.
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        OpenPublicProfileParams instance = new OpenPublicProfileParams();
        DEFAULT_INSTANCE = instance;
        // Stores the default in bk.ag_2 under this class.
        com.google.ag.bk.ag_2.put(OpenPublicProfileParams.class, instance);
    }
}
