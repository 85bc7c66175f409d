/*
 * Declares a message type with an int bitField0, a PlacemarkProto placemark and an int status. Its
 * a method answers numbered runtime requests with a new LocationResponse, a new
 * LocationResponseBuilder, the default instance or a lazily built parser.
 */
package com.google.geodata.proto.api;

public final class LocationResponse extends com.google.ag.bk<LocationResponse, LocationResponseBuilder> implements com.google.ag.dh {
    public static final LocationResponse DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<LocationResponse> PARSER;
    /**
     * In each instance the private constructor makes, including DEFAULT_INSTANCE, bitField0 and
     * status start at 0 and placemark starts null.
     */
    public int bitField0;
    public com.google.geodata.proto.api.PlacemarkProto placemark;
    public int status;

    private LocationResponse() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is rejected by throwing a NullPointerException through throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request n runs case n-1. For example, request 5 reaches case 4 and returns a fresh
        // builder, and any number above 7 or below 0 throws UnsupportedOperationException.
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
                result = new LocationResponse();
                break;
            case 4:
                result = new LocationResponseBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The volatile PARSER is read once without locking. A null result leads to a
                // locked re-check, so concurrent callers end up sharing one parser.
                result = PARSER;
                if (result == null) {
                    synchronized (LocationResponse.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<LocationResponse> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // DEFAULT_INSTANCE is set here before registration; request 6 returns it, and requests 5
        // and 7 build on it.
        LocationResponse instance = new LocationResponse();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(LocationResponse.class, instance);
    }
}
