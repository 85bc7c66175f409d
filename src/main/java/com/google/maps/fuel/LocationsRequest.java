/*
 * Declares a message type with three public fields. All of them keep their initial values here,
 * because the constructor is empty and a never touches them. The numbered hook a returns a new
 * instance, a new LocationsRequestBuilder, the shared DEFAULT_INSTANCE, or a parser created once
 * and cached. The static block creates DEFAULT_INSTANCE during class initialization.
 */
package com.google.maps.fuel;

public final class LocationsRequest extends com.google.ag.bk<LocationsRequest, LocationsRequestBuilder> implements com.google.ag.dh {
    public static final LocationsRequest DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<LocationsRequest> PARSER;
    /**
     * Every new instance, DEFAULT_INSTANCE included, starts with this field referring to the same
     * shared dt.b object. The raw cast lets that one object serve as the Object element type.
     */
    public com.google.ag.ce<Object> accessInfos = (com.google.ag.ce) com.google.ag.dt.b;
    /**
     * Both this field and origin start at 0 in every instance, because the constructor sets
     * neither.
     */
    public int bitField0_;
    public int origin;

    private LocationsRequest() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws a NullPointerException, and arg is not read by any branch.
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
                result = new LocationsRequest();
                break;
            case 4:
                result = new LocationsRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Reads the volatile cache once. Only while it is null does the thread take the
                // lock on LocationsRequest.class.
                result = PARSER;
                if (result == null) {
                    synchronized (LocationsRequest.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<LocationsRequest> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Runs the field initializers once for the default instance, then publishes it in
        // DEFAULT_INSTANCE.
        LocationsRequest instance = new LocationsRequest();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(LocationsRequest.class, instance);
    }
}
