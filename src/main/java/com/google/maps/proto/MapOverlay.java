/*
 * Holds two LatLngPoint2 references, location and span, and four strings, along with a shared
 * default instance and a lazy parser. The a method returns, by request number, the default, a new
 * MapOverlay, a new MapOverlayBuilder, or the single parser.
 */
package com.google.maps.proto;

public final class MapOverlay extends com.google.ag.bk<MapOverlay, MapOverlayBuilder> implements com.google.ag.dh {
    public static final MapOverlay DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<MapOverlay> PARSER;
    /**
     * location and span start null, while the four strings below start as non-null literals.
     */
    public com.google.maps.proto.LatLngPoint2 location;
    public String prefix = "";
    public String primaryName = "";
    public String secondaryName = "";
    public com.google.maps.proto.LatLngPoint2 span;
    public String suffix = "";

    private MapOverlay() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws a NullPointerException, because throw null does so.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // The switch runs on the request minus one: request 4 builds a new MapOverlay and request
        // 5 a new MapOverlayBuilder, while requests past 7 or below 0 throw
        // UnsupportedOperationException.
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
                result = new MapOverlay();
                break;
            case 4:
                result = new MapOverlayBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Once the parser exists, one volatile read serves each caller; creation happens
                // only under the class lock after a second check.
                result = PARSER;
                if (result == null) {
                    synchronized (MapOverlay.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<MapOverlay> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        MapOverlay instance = new MapOverlay();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(MapOverlay.class, instance);
    }
}
