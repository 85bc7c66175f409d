/*
 * Holds an int bitField0, a routeDetails field and an int statusCode in a message type with one
 * default instance, built and registered when the class loads. The dispatch method turns requests
 * 1 to 7 into a fixed byte, null, a new du object, a new instance, a new
 * TripRefreshResponseBuilder, the default instance or a lazily created parser shared by all
 * threads. Builders read DEFAULT_INSTANCE, so the static initializer has to run first.
 */
package com.google.au.proto.model;

public final class TripRefreshResponse extends com.google.ag.bk<TripRefreshResponse, TripRefreshResponseBuilder> implements com.google.ag.dh {
    public static final TripRefreshResponse DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TripRefreshResponse> PARSER;
    /**
     * Starts at 0, with no bits set.
     */
    public int bitField0;
    /**
     * Each new instance starts out referring to the shared static dt.b object, cast raw to ce,
     * until the field is replaced.
     */
    public com.google.ag.ce<Object> routeDetails = (com.google.ag.ce) com.google.ag.dt.b;
    /**
     * A plain int starting at 0; nothing in this class checks it against TripRefreshStatus.
     */
    public int statusCode;

    private TripRefreshResponse() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 is rejected with a NullPointerException via throw null.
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
                result = new TripRefreshResponse();
                break;
            case 4:
                result = new TripRefreshResponseBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // Double-checked locking: the unlocked read is the fast path, and the locked
                // reread stops a second parser from being built.
                if (result == null) {
                    synchronized (TripRefreshResponse.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TripRefreshResponse> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Any request below 1 or above 7 ends here.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        // Runs once; DEFAULT_INSTANCE is set before the registration that refers to it.
        TripRefreshResponse instance = new TripRefreshResponse();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TripRefreshResponse.class, instance);
    }
}
