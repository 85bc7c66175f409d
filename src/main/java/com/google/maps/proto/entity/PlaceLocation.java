/*
 * Defines a fieldless message type. By request number, its dispatch method a returns a byte 1,
 * null, a du over the default, a new PlaceLocation, a new PlaceLocationBuilder, the shared
 * default, or the cached bm.
 */
package com.google.maps.proto.entity;

public final class PlaceLocation extends com.google.ag.bk<PlaceLocation, PlaceLocationBuilder> implements com.google.ag.dh {
    public static final PlaceLocation DEFAULT_INSTANCE;
    /**
     * Starts null and is filled at most once, on the first request 7.
     */
    private static volatile com.google.ag.dp<PlaceLocation> PARSER;

    private PlaceLocation() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Subtracting 1 means request 1 picks case 0 and request 7 picks case 6, while 9 reaches
        // default.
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
                result = new PlaceLocation();
                break;
            case 4:
                result = new PlaceLocationBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Both the lock and the second read are needed, because without the re-check
                    // two threads that passed the first null test could each store a different bm.
                    synchronized (PlaceLocation.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PlaceLocation> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PlaceLocation instance = new PlaceLocation();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PlaceLocation.class, instance);
    }
}
