/*
 * Declares a message type holding an int bitField0, a GeoPoint destination and a String requestId,
 * with a default instance built at class load and passed to ag_2.put. Method a answers request
 * numbers with the byte 1, null, a du over the default instance, a new message, a new
 * PlaceDetailsRequestBuilder, the default instance, or a lazily built PARSER.
 */
package com.google.au.proto.suggest;

public final class PlaceDetailsRequest extends com.google.ag.bk<PlaceDetailsRequest, PlaceDetailsRequestBuilder> implements com.google.ag.dh {
    public static final PlaceDetailsRequest DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PlaceDetailsRequest> PARSER;
    public int bitField0;
    public com.google.maps.geo.GeoPoint destination;
    /**
     * Only field given an initializer, so every new instance, the default one included, starts
     * with a non-null requestId.
     */
    public String requestId = "";

    private PlaceDetailsRequest() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request 4 becomes case 3, a new message; request 6 becomes case 5, the shared default
        // instance.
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
                result = new PlaceDetailsRequest();
                break;
            case 4:
                result = new PlaceDetailsRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Locking the class object keeps two threads from both building PARSER.
                    synchronized (PlaceDetailsRequest.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PlaceDetailsRequest> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PlaceDetailsRequest instance = new PlaceDetailsRequest();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PlaceDetailsRequest.class, instance);
    }
}
