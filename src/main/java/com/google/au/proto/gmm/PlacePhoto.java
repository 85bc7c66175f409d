/*
 * Declares a message type with two string fields, imageUrl and url, and a Card field named
 * session. One default instance is made and registered through bk.ag_2 when the class loads. The a
 * method serves that default, copies, builders, and a shared parser.
 */
package com.google.au.proto.gmm;

public final class PlacePhoto extends com.google.ag.bk<PlacePhoto, PlacePhotoBuilder> implements com.google.ag.dh {
    public static final PlacePhoto DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PlacePhoto> PARSER;
    /**
     * Starts as the empty string rather than null, as does url. session starts null.
     */
    public String imageUrl = "";
    public com.google.maps.fuel.Card session;
    public String url = "";

    private PlacePhoto() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        switch (methodToInvoke - 1) {
            case 0:
                // (byte) 1 is boxed, so request 1 yields Byte 1 as an Object.
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                // Request 3 builds a new du on every call from the default and the literals shown.
                // Nothing caches it.
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new PlacePhoto();
                break;
            case 4:
                result = new PlacePhotoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (PlacePhoto.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PlacePhoto> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // The blank final DEFAULT_INSTANCE must be assigned exactly once, here, before
        // registration.
        PlacePhoto instance = new PlacePhoto();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PlacePhoto.class, instance);
    }
}
