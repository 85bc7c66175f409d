/*
 * Defines LocationReadRequest, a message class with no fields of its own. Class loading builds its
 * one default instance and registers it. a(int, Object) turns codes 1 to 7 into fixed answers, a
 * fresh instance, a new builder, that default or a shared parser made on first demand.
 */
package com.google.mobile.proto.api;

public final class LocationReadRequest extends com.google.ag.bk<LocationReadRequest, LocationReadRequestBuilder> implements com.google.ag.dh {
    public static final LocationReadRequest DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<LocationReadRequest> PARSER;

    private LocationReadRequest() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Code 0 ends the call at once, because throwing null raises a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Codes shift down by one, so 5 lands on case 4 and returns a new builder, while 8 or -1
        // hit default.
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
                result = new LocationReadRequest();
                break;
            case 4:
                result = new LocationReadRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // Double-checked locking on the volatile PARSER keeps the lock off the common path
                // and lets only one thread build the parser.
                if (result == null) {
                    synchronized (LocationReadRequest.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<LocationReadRequest> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        LocationReadRequest instance = new LocationReadRequest();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(LocationReadRequest.class, instance);
    }
}
