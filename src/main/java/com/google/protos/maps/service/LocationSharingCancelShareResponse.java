/*
 * Gives this type one shared empty instance, kept in DEFAULT_INSTANCE and in the ag_2 map keyed by
 * this class, and answers requests through a. Request codes 1 to 7 each map to one case, and a
 * parser is built at most once and then shared by all later callers.
 */
package com.google.protos.maps.service;

public final class LocationSharingCancelShareResponse extends com.google.ag.bk<LocationSharingCancelShareResponse, LocationSharingCancelShareResponseBuilder> implements com.google.ag.dh {
    /**
     * Set once in the static block; the du, default-instance and parser cases of a read it, as
     * does the builder's constructor.
     */
    public static final LocationSharingCancelShareResponse DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<LocationSharingCancelShareResponse> PARSER;

    private LocationSharingCancelShareResponse() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Example: code 5 becomes case 4 and returns a new builder; a negative code or anything
        // above 7 throws UnsupportedOperationException.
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
                result = new LocationSharingCancelShareResponse();
                break;
            case 4:
                result = new LocationSharingCancelShareResponseBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (LocationSharingCancelShareResponse.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<LocationSharingCancelShareResponse> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            // Written only after the parser is fully built, so the volatile write
                            // publishes a complete object.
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
        LocationSharingCancelShareResponse instance = new LocationSharingCancelShareResponse();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(LocationSharingCancelShareResponse.class, instance);
    }
}
