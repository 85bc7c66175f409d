/*
 * Defines a message type with no fields of its own. One shared default instance is created at
 * class load and passed, keyed by class, to put on bk's static ag_2. The override of a turns
 * numbered requests into the pieces the runtime asks for: the default, fresh CommuteEndpoint and
 * CommuteEndpointBuilder objects, a du built from the default, or one lazily made bm parser.
 */
package com.google.maps.proto;

public final class CommuteEndpoint extends com.google.ag.bk<CommuteEndpoint, CommuteEndpointBuilder> implements com.google.ag.dh {
    public static final CommuteEndpoint DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<CommuteEndpoint> PARSER;

    private CommuteEndpoint() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 has no case here; throwing null raises a NullPointerException.
            throw null;
        }
        Object result;
        // Subtracting one maps request 1 to case 0, so request 7 reaches the parser branch and 8
        // or more falls to default; arg is never read.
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
                result = new CommuteEndpoint();
                break;
            case 4:
                result = new CommuteEndpointBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Double-checked locking: the volatile field is read once without a lock, then
                // re-read under the class lock, so racing threads create only one bm and all see
                // it fully built.
                result = PARSER;
                if (result == null) {
                    synchronized (CommuteEndpoint.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<CommuteEndpoint> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Runs once during class initialization, so DEFAULT_INSTANCE is set before any builder
        // constructor or parser request can read it.
        CommuteEndpoint instance = new CommuteEndpoint();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(CommuteEndpoint.class, instance);
    }
}
