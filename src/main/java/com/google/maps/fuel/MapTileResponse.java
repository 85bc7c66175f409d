/*
 * Defines a message type with no fields. Loading the class creates DEFAULT_INSTANCE and records it
 * in ag_2 under MapTileResponse.class. The method a answers numbered requests, creating PARSER on
 * first use with double-checked locking. SearchRefinement lists this class in its descriptor
 * array, so that array depends on it staying loadable.
 */
package com.google.maps.fuel;

public final class MapTileResponse extends com.google.ag.bk<MapTileResponse, MapTileResponseBuilder> implements com.google.ag.dh {
    /**
     * Volatile, so threads skipping the lock in request 7 never see a partly built bm.
     */
    private static volatile com.google.ag.dp<MapTileResponse> PARSER;
    public static final MapTileResponse DEFAULT_INSTANCE = new MapTileResponse();

    static {
        // Executes after the field initializer, so a non-null default is what the table receives.
        com.google.ag.bk.ag_2.put(MapTileResponse.class, DEFAULT_INSTANCE);
    }

    private MapTileResponse() {
    }

    @Override // com.google.ag.bk
    protected final Object a(int method, Object arg0) {
        Object ret = null;
        // Request 0 is rejected with the NullPointerException that throw null produces.
        if (method == 0) {
            throw null;
        }
        // The case label is the request number minus one: request 4 yields a new MapTileResponse,
        // and request 6 yields the shared default instead of a copy.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // No entries, since the type has no fields.
                Object[] objects = new Object[0];
                return new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new MapTileResponse();
            case 4:
                return new MapTileResponseBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The second null check inside the synchronized block keeps two threads that both
                // saw null from storing two different bm objects.
                com.google.ag.dp<MapTileResponse> dpVar = PARSER;
                ret = dpVar;
                if (dpVar == null) {
                    synchronized (MapTileResponse.class) {
                        com.google.ag.dp<MapTileResponse> dpVar2 = PARSER;
                        ret = dpVar2;
                        if (dpVar2 == null) {
                            com.google.ag.bm bmVar = new com.google.ag.bm(DEFAULT_INSTANCE);
                            ret = bmVar;
                            PARSER = bmVar;
                        }
                    }
                }
                return ret;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
