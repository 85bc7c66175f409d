/*
 * Defines a message with a single boolean, visible, which starts false, together with one default
 * instance that is created at class load and registered under its class. The handler a maps
 * request numbers to the default, to new instances and builders, or to a parser. That parser is
 * built on first demand and cached in a volatile field.
 */
package com.google.protos.gmm.client;

public final class UgcTasksNearbyParameters extends com.google.ag.bk<UgcTasksNearbyParameters, UgcTasksNearbyParametersBuilder> implements com.google.ag.dh {
    public static final UgcTasksNearbyParameters DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<UgcTasksNearbyParameters> PARSER;
    public boolean visible;

    private UgcTasksNearbyParameters() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // No case handles request 0, and throw null makes it fail with a NullPointerException.
        if (methodToInvoke == 0) {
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
                result = new UgcTasksNearbyParameters();
                break;
            case 4:
                result = new UgcTasksNearbyParametersBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The field is read once into result, so the fast path costs a single volatile
                // read.
                result = PARSER;
                if (result == null) {
                    synchronized (UgcTasksNearbyParameters.class) {
                        result = PARSER;
                        if (result == null) {
                            // The parser is built under the class lock after a second null check,
                            // so at most one parser is ever stored.
                            com.google.ag.bm<UgcTasksNearbyParameters> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        UgcTasksNearbyParameters instance = new UgcTasksNearbyParameters();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(UgcTasksNearbyParameters.class, instance);
    }
}
