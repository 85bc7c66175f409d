/*
 * Holds no fields of its own; class loading creates the one DEFAULT_INSTANCE and registers it
 * under RequestHeaderParameters.class, and a(int, Object) serves requests 1 through 7, from a
 * constant byte to a parser shared by every caller.
 */
package com.google.clientproto.gmm.params;

public final class RequestHeaderParameters extends com.google.ag.bk<RequestHeaderParameters, RequestHeaderParametersBuilder> implements com.google.ag.dh {
    public static final RequestHeaderParameters DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<RequestHeaderParameters> PARSER;

    private RequestHeaderParameters() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 is not handled; throw null raises a NullPointerException.
            throw null;
        }
        Object result;
        switch (methodToInvoke - 1) {
            case 0:
                // Request 1 answers the byte 1 whatever arg holds.
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new RequestHeaderParameters();
                break;
            case 4:
                // Request 5 makes a new builder on each call; its constructor seeds it from
                // DEFAULT_INSTANCE.
                result = new RequestHeaderParametersBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Locking on the class and reading PARSER again ensures only one bm is created
                    // and stored, even when threads race.
                    synchronized (RequestHeaderParameters.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<RequestHeaderParameters> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        RequestHeaderParameters instance = new RequestHeaderParameters();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(RequestHeaderParameters.class, instance);
    }
}
