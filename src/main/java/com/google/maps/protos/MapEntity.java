/*
 * Top of a three-level chain in this package: MapEntity holds a MapMetadata, which holds a
 * MapSharing. Like its siblings it keeps a registered DEFAULT_INSTANCE and a parser made once on
 * demand. a() dispatches numbered requests to these, or to fresh MapEntity and MapEntityBuilder
 * objects.
 */
package com.google.maps.protos;

public final class MapEntity extends com.google.ag.bk<MapEntity, MapEntityBuilder> implements com.google.ag.dh {
    public static final MapEntity DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<MapEntity> PARSER;
    public int bitField0;
    /**
     * Null until set, even though MapMetadata has its own default instance.
     */
    public com.google.maps.protos.MapMetadata metadata;

    private MapEntity() {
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
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                // Request 3 gets a new du on each call, built around DEFAULT_INSTANCE and the
                // literal arguments; unlike the parser it is not cached.
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new MapEntity();
                break;
            case 4:
                result = new MapEntityBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Check, lock on MapEntity.class, then check again: the parser is built at most
                // once and is afterwards read without locking.
                result = PARSER;
                if (result == null) {
                    synchronized (MapEntity.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<MapEntity> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        MapEntity instance = new MapEntity();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(MapEntity.class, instance);
    }
}
