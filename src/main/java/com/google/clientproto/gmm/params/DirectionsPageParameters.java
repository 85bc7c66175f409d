/*
 * Declares a message type with no fields of its own: one empty instance is made at class load and
 * registered under the class, and a(int, Object) hands out that instance, fresh objects, a new
 * DirectionsPageParametersBuilder or a single shared parser on request.
 */
package com.google.clientproto.gmm.params;

public final class DirectionsPageParameters extends com.google.ag.bk<DirectionsPageParameters, DirectionsPageParametersBuilder> implements com.google.ag.dh {
    public static final DirectionsPageParameters DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<DirectionsPageParameters> PARSER;

    private DirectionsPageParameters() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 has no case, so throw null raises a NullPointerException.
            throw null;
        }
        Object result;
        // Requests count from 1, so request 1 lands on case 0 and request 7 on case 6; anything
        // else throws.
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
                result = new DirectionsPageParameters();
                break;
            case 4:
                result = new DirectionsPageParametersBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // The volatile read skips the lock once a parser exists, and the second read
                // inside the lock stops two threads from each storing one.
                if (result == null) {
                    synchronized (DirectionsPageParameters.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<DirectionsPageParameters> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        DirectionsPageParameters instance = new DirectionsPageParameters();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(DirectionsPageParameters.class, instance);
    }
}
