/*
 * Message type holding a RouteStopInfo in stopInfo, null until set, and an int presenceFlags that
 * starts at 0. The static initializer creates the default instance and registers it through
 * ag_2.put. Method a maps each request number to that instance, a new holder, a new
 * StopInfoHolderBuilder, a fixed value or a parser created once on demand.
 */
package com.google.gmm.proto.api;

public final class StopInfoHolder extends com.google.ag.bk<StopInfoHolder, StopInfoHolderBuilder> implements com.google.ag.dh {
    public static final StopInfoHolder DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<StopInfoHolder> PARSER;
    public int presenceFlags;
    public com.google.maps.rendering.RouteStopInfo stopInfo;

    private StopInfoHolder() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 ends here with a NullPointerException.
            throw null;
        }
        Object result;
        // Example: request 6 becomes case 5 and returns DEFAULT_INSTANCE, the object registered
        // below.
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
                result = new StopInfoHolder();
                break;
            case 4:
                result = new StopInfoHolderBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Two threads may both pass the first null check; only the one that still sees
                    // null under the lock creates the parser.
                    synchronized (StopInfoHolder.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<StopInfoHolder> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        StopInfoHolder instance = new StopInfoHolder();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(StopInfoHolder.class, instance);
    }
}
