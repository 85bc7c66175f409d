/*
 * Defines the Destination message's default instance and request handler. Each numbered request
 * returns a constant, a new Destination or DestinationBuilder, the default, or one shared parser.
 */
package com.google.au.proto;

public final class Destination extends com.google.ag.bk<Destination, DestinationBuilder> implements com.google.ag.dh {
    public static final Destination DEFAULT_INSTANCE;
    /**
     * Written only inside the synchronized block below, at most once; volatile so it can be read
     * without the lock.
     */
    private static volatile com.google.ag.dp<Destination> PARSER;

    private Destination() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Example: request 3 becomes case 2 and returns a du wrapping DEFAULT_INSTANCE; request 9
        // becomes case 8 and throws UnsupportedOperationException.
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
                result = new Destination();
                break;
            case 4:
                result = new DestinationBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (Destination.class) {
                        // The unlocked check above is only a fast path; this locked re-check is
                        // what keeps the parser unique.
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Destination> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Created once during class initialization; every later request 6 returns this same
        // object.
        Destination instance = new Destination();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(Destination.class, instance);
    }
}
