/*
 * Declares a message type holding three list fields. The numbered method a returns a new instance,
 * a new MapLayerTilesBuilder, the shared DEFAULT_INSTANCE, or a parser built once and cached. Each
 * list field starts out referring to the one shared dt.b object. The static block creates
 * DEFAULT_INSTANCE at class initialization.
 */
package com.google.maps.fuel;

public final class MapLayerTiles extends com.google.ag.bk<MapLayerTiles, MapLayerTilesBuilder> implements com.google.ag.dh {
    public static final MapLayerTiles DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<MapLayerTiles> PARSER;
    /**
     * The element type is MapLayerTiles itself, so one value can hold others of the same type.
     * Like the two fields below, it starts as the shared dt.b object in every instance.
     */
    public com.google.ag.ce<com.google.maps.fuel.MapLayerTiles> layers = (com.google.ag.ce) com.google.ag.dt.b;
    /**
     * Holds Coordinates from the routing2 package. Its initial value is the same shared dt.b
     * object.
     */
    public com.google.ag.ce<com.google.maps.routing2.Coordinates> styles = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ag.ce<Object> tileIds = (com.google.ag.ce) com.google.ag.dt.b;

    private MapLayerTiles() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws a NullPointerException before the switch.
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
                result = new MapLayerTiles();
                break;
            case 4:
                result = new MapLayerTilesBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            // Returns the cached parser. On the first call, it creates the parser under the class
            // lock, with a re-check so that it is made only once.
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (MapLayerTiles.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<MapLayerTiles> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Runs the list initializers for the default instance, then publishes the instance in
        // DEFAULT_INSTANCE.
        MapLayerTiles instance = new MapLayerTiles();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(MapLayerTiles.class, instance);
    }
}
