/*
 * Keeps one DEFAULT_INSTANCE, created and registered through com.google.ag.bk.ag_2 at class
 * initialization. The method a answers numbered requests with it, with new
 * GunsFetchNotificationsCountRequest or GunsFetchNotificationsCountRequestBuilder objects, or with
 * a PARSER built on first use. The private constructor confines new instances to this class.
 */
package com.google.protos.maps.service;

public final class GunsFetchNotificationsCountRequest extends com.google.ag.bk<GunsFetchNotificationsCountRequest, GunsFetchNotificationsCountRequestBuilder> implements com.google.ag.dh {
    public static final GunsFetchNotificationsCountRequest DEFAULT_INSTANCE;
    /**
     * Null until the first request 7; volatile so a value set under the lock is visible to threads
     * that read it without locking.
     */
    private static volatile com.google.ag.dp<GunsFetchNotificationsCountRequest> PARSER;

    private GunsFetchNotificationsCountRequest() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is refused: throw null raises a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request 4 becomes case 3 and returns a new message. Requests of 8 and up, negatives, and
        // Integer.MIN_VALUE (which wraps to Integer.MAX_VALUE) all reach default.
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
                result = new GunsFetchNotificationsCountRequest();
                break;
            case 4:
                result = new GunsFetchNotificationsCountRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Rechecks under the class lock so that racing threads create only one parser.
                    synchronized (GunsFetchNotificationsCountRequest.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<GunsFetchNotificationsCountRequest> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Runs once; request 6, request 7 and the builder constructor all reuse this object.
        GunsFetchNotificationsCountRequest instance = new GunsFetchNotificationsCountRequest();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(GunsFetchNotificationsCountRequest.class, instance);
    }
}
