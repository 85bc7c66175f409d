/*
 * Declares a message class holding an int bit field and a UserActionEvent reference, both public
 * and never assigned by this class. Its dispatch method answers numbered runtime requests. The
 * default instance from the static block is returned by request 6 and seeds builders and the
 * cached parser.
 */
package com.google.mapsdata.api.proto;

public final class LocationRequest extends com.google.ag.bk<LocationRequest, LocationRequestBuilder> implements com.google.ag.dh {
    /**
     * Shared object: its public fields are reachable from every holder, so writes to it change
     * what request 6 returns to all callers.
     */
    public static final LocationRequest DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<LocationRequest> PARSER;
    public int bitField0_;
    public com.google.maps.proto.UserActionEvent userActionEvent;

    private LocationRequest() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Overflow still lands in default: Integer.MIN_VALUE minus one wraps to Integer.MAX_VALUE,
        // which has no case.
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
                result = new LocationRequest();
                break;
            case 4:
                result = new LocationRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Fast path: once set, PARSER is returned without taking the lock.
                result = PARSER;
                if (result == null) {
                    synchronized (LocationRequest.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<LocationRequest> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        LocationRequest instance = new LocationRequest();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(LocationRequest.class, instance);
    }
}
