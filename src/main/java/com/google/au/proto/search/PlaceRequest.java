/*
 * Declares a message type with an int bitField0_, a boolean, a GeoPoint location_ and two further
 * ints, and one default instance passed to ag_2.put at class load. Method a hands back, per
 * request number, the byte 1, null, a du on the default instance, a new message or
 * PlaceRequestBuilder, the default instance, or a shared PARSER.
 */
package com.google.au.proto.search;

public final class PlaceRequest extends com.google.ag.bk<PlaceRequest, PlaceRequestBuilder> implements com.google.ag.dh {
    public static final PlaceRequest DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PlaceRequest> PARSER;
    public int bitField0_;
    public boolean enabled_;
    public com.google.maps.geo.GeoPoint location_;
    public int requestMode_;
    public int tileInfo_;

    private PlaceRequest() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 ends with a NullPointerException, because throwing null raises one.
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
                result = new PlaceRequest();
                break;
            case 4:
                result = new PlaceRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (PlaceRequest.class) {
                        result = PARSER;
                        if (result == null) {
                            // Built once and published through the volatile field, so other
                            // threads see it fully constructed.
                            com.google.ag.bm<PlaceRequest> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PlaceRequest instance = new PlaceRequest();
        DEFAULT_INSTANCE = instance;
        // Runs after DEFAULT_INSTANCE is set, so the object handed to ag_2 is the same one
        // PlaceRequestBuilder passes to its parent.
        com.google.ag.bk.ag_2.put(PlaceRequest.class, instance);
    }
}
